/*
 * Serializable value object for a photo: an int id, a path string and a check flag that defaults
 * to false. The constructors set the id alone, the id with a path, or the id with the check flag.
 */
package com.project.eric.system.entity;

import java.io.Serializable;

public class PhotoBean implements Serializable {
	/**
	 * Declared explicitly so the serialization version does not depend on a default computed from
	 * the class shape.
	 */
	private static final long	serialVersionUID	= -8044038882517813303L;
	private int					photoId;
	private String				photoPath;
	private boolean				check				= false;

	public PhotoBean(int photoId) {
		super();
		this.photoId = photoId;
	}

	public PhotoBean(int id, String path) {
		super();
		this.photoId = id;
		this.photoPath = path;
	}

	public PhotoBean(int id, boolean isCheck) {
		super();
		this.check = isCheck;
		this.photoId = id;
	}

	public PhotoBean() {
		super();
	}

	public int getPhotoId() {
		return photoId;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public boolean isCheck() {
		return check;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}

	public void setPhotoId(int id) {
		this.photoId = id;
	}

	public void setPhotoPath(String path) {
		this.photoPath = path;
	}

	@Override
	public String toString() {
		return "PhotoBean [photoId=" + photoId + ", photoPath=" + photoPath + ", isCheck=" + check + "]";
	}

}
