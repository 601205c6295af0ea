/*
 * Shows a dialog that prompts an update. onCreate inflates the layout, binds the description view
 * and fills it with HTML-formatted text from a string resource. show() logs an impression after
 * the dialog appears. The close button logs a click, opens the store page and dismisses.
 */
package com.fenlevo.quatangcuocsong.feauture.update;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlevo.quatangcuocsong.R;

import unnamed.IntentUtils;
import unnamed.Analytics;

public class DialogUpdate extends AlertDialog {

    @BindView(R.id.tvUpdateDescription)
    public TextView tvUpdateDescription;

    public DialogUpdate(Context context) {
        super(context);
    }

    /**
     * Despite the button's id, a tap sends the user to the store page before the dialog closes.
     */
    @OnClick(R.id.btnClose)
    public void onClicked() {
        Analytics.getInstance().logEvent("dialog_update_click");
        IntentUtils.openStorePage(getContext());
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // content.
        ButterKnife.bind(this);
        // Html.fromHtml turns the resource's markup into styled text; it relies on the bind above
        // having set tvUpdateDescription.
        tvUpdateDescription.setText(Html.fromHtml(getContext().getString(R.string.update_description)));
    }

    @Override
    public void show() {
        super.show();
        Analytics.getInstance().logEvent("update_dialog_imp");
    }
}
