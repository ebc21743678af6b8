/*
 * Handles a click in one of three ways chosen by mode. Mode 0 closes the given tab through the
 * activity and refreshes the tab list adapter. Mode 1 builds and shows a scrollable dialog with
 * each template's name as a bold header and its options as clickable rows. Each row gets a new
 * mode 2 listener bound to that option text, the dialog and the same EditText. Mode 2 writes the
 * option into the field at the caret or over the selection, focuses the field and dismisses the
 * picker, so modes 1 and 2 work as a pair.
 */
package app.browser;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.clearvisi.browser.MainActivity;

import h.f_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import java.util.List;

// Click handler whose behaviour is picked by mode: 0 closes a tab, 1 opens the template picker,
// any other value inserts the chosen template text into the input field.
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Meaning of the three Object fields depends on mode: 0 expects a BrowserTab, a MainActivity
     * and an ItemAdapter; 1 expects a Button, a List<Pair> (name, options) and an EditText; any other
     * mode expects a String, an AlertDialog and an EditText. The wrong types for a mode fail with
     * ClassCastException on click.
     */
    public final int mode;
    public final Object value;
    public final Object holder;
    public final Object input;

    public ActionClickListener(Object value, Object holder, Object input, int mode) {
        this.mode = mode;
        this.value = value;
        this.holder = holder;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {

        Object item = value;
        switch (mode) {
            case 0:
                MainActivity activity = (MainActivity) holder;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                BaseAdapter adapter = (ItemAdapter) input;
                Intrinsics.checkNotNullParameter(adapter, "this$1");
                BrowserTab tab = (BrowserTab) item;
                // A null tab is ignored: nothing is closed and the adapter is not refreshed.
                if (tab != null) {
                    activity.closeTab(tab.id);
                    // The refresh comes after closeTab so the list redraws once the close has run.
                    adapter.notifyDataSetChanged();

                    // Closing the last tab also dismisses tabListDialog, if there is one.
                    if (activity.tabs.isEmpty()) {
                        f_2 alertDialogRef = activity.tabListDialog;
                        if (alertDialogRef != null) {
                            alertDialogRef.dismiss();
                        }
                    }
                }
                return;
            case 1:
                Button button = (Button) item;
                Intrinsics.checkNotNullParameter(button, "$this_apply");
                List<Pair> templateList = (List<Pair>) holder;
                Intrinsics.checkNotNullParameter(templateList, "$templates");
                EditText testimonialField = (EditText) input;
                Intrinsics.checkNotNullParameter(testimonialField, "$testimonialInput");
                // A ScrollView holds a single child, so every header, row and separator is added
                // to optContainer, and a long template list scrolls inside the dialog.
                ScrollView scrollView = new ScrollView(button.getContext());
                LinearLayout optContainer = new LinearLayout(button.getContext());
                optContainer.setOrientation(LinearLayout.VERTICAL);
                // Converts 16 dp to pixels for the container padding; at density 2.0 this is 32
                // px, with any fraction dropped by the int cast. Headers and rows below use raw
                // pixel padding instead.
                int padding = (int) (16 * optContainer.getContext().getResources().getDisplayMetrics().density);
                optContainer.setPadding(padding, padding, padding, padding);
                scrollView.addView(optContainer);
                // The dialog is built before the rows so each row's listener can hold it and
                // dismiss it after an insert. Close has a null listener, which for an AlertDialog
                // button simply dismisses it.
                Dialog optDialog = new AlertDialog.Builder(button.getContext())
                        .setTitle("Select a Template")
                        .setView(scrollView)
                        .setNegativeButton("Close", null)
                        .create();

                // Each Pair must hold a String name and a List<String> of options, or the casts
                // fail here. An empty list shows a dialog with only the title and Close.
                for (Pair t : templateList) {
                    String tName = (String) t.getFirst();
                    List<String> tOptions = (List<String>) t.getSecond();

                    TextView header = new TextView(button.getContext());
                    header.setText(tName);
                    header.setTypeface(null, Typeface.BOLD);
                    header.setPadding(0, 24, 0, 8);
                    header.setTextColor(Color.BLACK);
                    header.setTextSize(14);
                    optContainer.addView(header);

                    for (String opt : tOptions) {
                        TextView optView = new TextView(button.getContext());
                        optView.setText(opt);
                        optView.setPadding(16, 16, 16, 16);
                        optView.setBackgroundResource(android.R.drawable.list_selector_background);
                        optView.setClickable(true);
                        optView.setFocusable(true);
                        // Mode 2 listener: the option text as value, this dialog as holder and the
                        // shared field as input.
                        optView.setOnClickListener(new ActionClickListener(opt, optDialog, testimonialField, 2));
                        optContainer.addView(optView);
                        // A 1 px full-width light grey line follows every option, including the
                        // last one of each template.
                        View separator = new View(button.getContext());
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, 1);
                        separator.setLayoutParams(params);
                        separator.setBackgroundColor(0xffEEEEEE);
                        optContainer.addView(separator);
                    }
                }
                optDialog.show();
                return;
            default:
                String selectedOpt = (String) item;
                Intrinsics.checkNotNullParameter(selectedOpt, "$item");
                EditText input = (EditText) this.input;
                Intrinsics.checkNotNullParameter(input, "$testimonialInput");
                // TextView reports -1 for the selection ends when there is no cursor; both are
                // clamped to 0 so the text goes in at the start.
                int start = input.getSelectionStart();
                if (start < 0) start = 0;
                int end = input.getSelectionEnd();
                if (end < 0) end = 0;
                // A selection made backwards starts at its lower end.
                if (start > end) { int lower = end; end = start; start = lower; }
                CharSequence text = input.getText();
                Intrinsics.checkNotNull(text);
                // For empty text the option becomes the whole content and the caret goes after it,
                // so "Thanks" leaves the caret at 6.
                if (text.length() == 0) {
                    input.setText(selectedOpt);
                    input.setSelection(selectedOpt.length());
                } else {
                    // Replaces the selection in place, or inserts at the caret when start equals
                    // end. For "Hello world" with 6 to 11 selected and option "there", the text
                    // becomes "Hello there" and the caret lands at 11.
                    input.getText().replace(start, end, selectedOpt);
                    input.setSelection(start + selectedOpt.length());
                }
                // The field is focused before the picker closes; holder must be the AlertDialog
                // made in mode 1, or the cast fails.
                input.requestFocus();
                ((AlertDialog) holder).dismiss();
                return;
        }
    }
}
