package com.prilanor.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.prilanor.android.homemodule.R;
import com.prilanor.android.homemodule.dialog.EditTextDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The amount dialog: title, hint and the typed amount reported on confirm, or an error. */
@RunWith(RobolectricTestRunner.class)
public class EditTextDialogTest {

    private final List<Object> reported = new ArrayList<>();

    private EditTextDialog show() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        EditTextDialog dialog = new EditTextDialog();
        dialog.setTitle("修改单价");
        dialog.setTvHintString("10 到 500 之间，10 的倍数");
        dialog.setTvInputHintString("请输入单价");
        dialog.setMinAmount(10);
        dialog.setMaxAmount(500);
        dialog.setBonce(10);
        dialog.setEditClickCallback(new EditTextDialog.EditClickCallback() {
            @Override
            public void onConfirm(Integer price) {
                reported.add(price);
            }

            @Override
            public void onCancel() {
                reported.add("cancel");
            }

            @Override
            public void error() {
                reported.add("error");
            }
        });
        dialog.show(host.getSupportFragmentManager(), "edit");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void confirmReportsTheTypedAmount() {
        EditTextDialog dialog = show();
        View root = dialog.getRootView();
        assertEquals("修改单价", String.valueOf(((TextView) root.findViewById(R.id.tvTitle)).getText()));
        assertEquals("10 到 500 之间，10 的倍数", String.valueOf(((TextView) root.findViewById(R.id.tvHint)).getText()));
        assertEquals(View.GONE, root.findViewById(R.id.tvLeft).getVisibility());
        EditText amount = root.findViewById(R.id.etContent);
        assertEquals("请输入单价", String.valueOf(amount.getHint()));

        amount.setText("120");
        root.findViewById(R.id.tvRight).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(120), reported);
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anAmountOffTheStepIsAnErrorInRed() {
        EditTextDialog dialog = show();
        View root = dialog.getRootView();
        ((EditText) root.findViewById(R.id.etContent)).setText("125");
        root.findViewById(R.id.tvRight).performClick();

        assertEquals(List.of("error"), reported);
        assertEquals(Color.parseColor("#ffff5455"), ((TextView) root.findViewById(R.id.tvHint)).getCurrentTextColor());
    }
}
