package com.project.eric.system.image;

/**
 * Receives the grid position of each tap that toggled a selection.
 */
public interface SelectListener {
    public abstract void onClick(int position);
}
