// Stand-in for the popup menu library: an android.widget.PopupMenu on the given view; an item's
// click raises <event>_menuitemclick with the item's id.
package com.rootsoft.rspopupmenu;

import android.view.MenuItem;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class RSPopupMenu extends AbsObjectWrapper<PopupMenu> {
	public void Initialize(final BA ba, String eventName, ConcreteViewWrapper anchor) {
		final String event = eventName.toLowerCase(BA.cul) + "_menuitemclick";
		setObject(new PopupMenu(ba.context, anchor.getObject()));
		getObject().setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				return Boolean.TRUE.equals(ba.raiseEvent(RSPopupMenu.this, event, item.getItemId()));
			}
		});
	}

	public void Show() {
		getObject().show();
	}
}
