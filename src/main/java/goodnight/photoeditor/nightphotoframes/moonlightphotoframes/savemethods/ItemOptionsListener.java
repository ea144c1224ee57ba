/*
 * On a tap in Studyclass45's list, builds and shows a dialog with Delete and Photo Cutter buttons
 * for that image. The tapped path is written to AppState.cutImagePath before the buttons get their
 * listeners. Those listeners reach the activity and its photoList through this listener's activity
 * field.
 */
package goodnight.photoeditor.nightphotoframes.moonlightphotoframes.savemethods;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.AppState;
import goodnight.photoeditor.nightphotoframes.moonlightphotoframes.R;

class ItemOptionsListener implements AdapterView.OnItemClickListener {
	final Studyclass45 activity;
	ItemOptionsListener(Studyclass45 activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			final int position, long id) {

		// A new dialog is built on every tap, so its listeners are tied to that tap's position and
		// path.
		final Dialog dialog = new Dialog(activity);
		dialog.setContentView(R.layout.studioa30);
		dialog.setTitle(R.string.deleteoredit);
		// The layout's cancleview button serves as Delete and btiview as Photo Cutter, and the
		// texts set below override whatever the layout defines.
		final Button deleteBtn = (Button) dialog
				.findViewById(R.id.cancleview);
		final Button cutterBtn = (Button) dialog.findViewById(R.id.btiview);
		final TextView text = (TextView) dialog
				.findViewById(R.id.textdetials);

		deleteBtn.setTextColor(Color.WHITE);
		cutterBtn.setTextColor(Color.WHITE);
		deleteBtn.setText("Delete");
		cutterBtn.setText("Photo Cutter");
		text
				.setText(R.string.cutpestphtoo);

		// Delete reads the tapped file from AppState.cutImagePath; the cut option gets the position.
		AppState.cutImagePath = ((ImageItem) activity.photoList.get(position)).getPath();
		deleteBtn.setOnClickListener(new DeleteOptionListener(this,dialog));

		cutterBtn.setOnClickListener(new CutOptionListener(this, position, dialog));
		dialog.show();
	}


}
