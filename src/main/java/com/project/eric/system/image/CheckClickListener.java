/*
 * Handles a tap on a grid cell's check box, enforcing the adapter's selection limit and keeping
 * the PhotoBean check flag, the adapter's selectedMap and the check box in step, then reporting
 * the position to the adapter's SelectListener.
 */
package com.project.eric.system.image;

import android.view.View;
import android.widget.Toast;

class CheckClickListener implements View.OnClickListener {
	final ImageGridAdapter adapter;
	final int position;
	final GridItemHolder holder;
	final boolean checked;

	CheckClickListener(ImageGridAdapter adapter, int position,
			GridItemHolder holder, boolean checked) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
		this.checked = checked;
	}

	@Override
	public void onClick(View v) {
		// Already selected positions pass so they can be unchecked: with maxSelect 3 and positions
		// 1, 4, 6 selected, a tap on 7 is refused but a tap on 4 removes it.
		if (adapter.selectedMap.size() >= adapter.maxSelect
				&& !adapter.selectedMap.containsKey(position)) {
			// The click has already toggled the box, so it is put back to the item's state.
			holder.checkBox.setChecked(adapter.images.get(position).isCheck());
			Toast.makeText(adapter.context,
					String.format("您目前最多可选择的图片数量为%1$s张", adapter.maxSelect),
					Toast.LENGTH_SHORT).show();
			return;
		}
		boolean check = adapter.images.get(position).isCheck();
		adapter.images.get(position).setCheck(!check);
		if (check) {
			adapter.selectedMap.remove(position);
		} else {
			adapter.selectedMap.put(position, position);

		}
		holder.checkBox.setChecked(!check);
		adapter.selectListener.onClick(position);
	}
}
