/*
 * Robolectric tests of the command-template screen, which adds, edits and deletes templates on the
 * fake server. open builds a fresh ManageCommandActivity and waits for its list to reach an
 * expected size. Opening a new screen that way confirms a change was stored on the server and not
 * only in the adapter. submit fills the protocol, type and template fields of a dialog, taps
 * submit and returns the toast text once it appears.
 */
package com.lanverio.more;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanverio.FleetTestBase;
import com.lanverio.R;
import com.lanverio.more.command.managecommand.ManageCommandActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ManageCommandTest extends FleetTestBase {

    static RecyclerView open(int templates) {
        ManageCommandActivity a = Robolectric.buildActivity(ManageCommandActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recycle_command);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == templates);
        return list;
    }

    static String submit(Dialog d, String protocol, String type, String template) {
        ((EditText) d.findViewById(R.id.etProtocal)).setText(protocol);
        ((EditText) d.findViewById(R.id.etType)).setText(type);
        ((EditText) d.findViewById(R.id.etTemplate)).setText(template);
        // Clearing old toasts first makes the wait below catch this submit's toast, not an earlier
        // one.
        ShadowToast.reset();
        tap(d.findViewById(R.id.laySubmit));
        await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void templateAddedThenDeleted() {
        loginToHome(2);
        RecyclerView list = open(3);
        assertUsable(((ManageCommandActivity) list.getContext()).getWindow().getDecorView(), "command_templates");
        // Selects the toolbar plus item, which opens the add dialog read on the next line.
        shadowOf((ManageCommandActivity) list.getContext()).clickMenuItem(R.id.action_plus);
        Dialog d = ShadowDialog.getLatestDialog();
        assertUsable(d.getWindow().getDecorView(), "command_template_add");
        submit(d, "gt06", "ascii", "STATUS#");
        // A successful submit closes the dialog.
        assertEquals(false, d.isShowing());

        // A fresh screen must now show four templates, with the new one last at index 3.
        RecyclerView shown = open(4);
        View added = row(shown, 3);
        assertEquals("gt06", text(added, R.id.txtName));
        assertEquals("STATUS#", text(added, R.id.txtTemplate));
        ShadowToast.reset();
        tap(added.findViewById(R.id.imgDelete));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Template deleted", ShadowToast.getTextOfLatestToast());
        // The open list drops the row itself, and the fresh screen below confirms the server is
        // back to three.
        await(() -> shown.getAdapter().getItemCount() == 3);
        open(3);
    }

    @Test
    public void editChecksFieldsInOrderThenSaves() {
        // Server row 0 holds three templates; row 2 is WHERE# on the SMS gateway.
        loginToHome(0);
        RecyclerView list = open(3);
        tap(row(list, 2).findViewById(R.id.imgEdit));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertUsable(d.getWindow().getDecorView(), "command_template_edit");
        assertEquals("WHERE#", ((EditText) d.findViewById(R.id.etTemplate)).getText().toString());
        assertEquals("SMS", ((Spinner) d.findViewById(R.id.spinner_gateway)).getSelectedItem());
        // Each case blanks one field, in the order protocol, type, template. The expected toast
        // shows which check fires first, and it is read straight after the tap because validation
        // needs no request.
        String[][] empty = {{"", "x", "x", "Enter Protocal name"}, {"x", "", "x", "Enter Type"}, {"x", "x", "", "Enter Template"}};
        for (String[] e : empty) {
            ((EditText) d.findViewById(R.id.etProtocal)).setText(e[0]);
            ((EditText) d.findViewById(R.id.etType)).setText(e[1]);
            ((EditText) d.findViewById(R.id.etTemplate)).setText(e[2]);
            tap(d.findViewById(R.id.laySubmit));
            assertEquals(e[3], ShadowToast.getTextOfLatestToast());
        }
        submit(d, "gt06", "ascii", "WHERE,1#");
        // The edit goes to the server, and the same list redraws row 2 with the new template.
        await(() -> "WHERE,1#".equals(text(row(list, 2), R.id.txtTemplate)));
    }
}
