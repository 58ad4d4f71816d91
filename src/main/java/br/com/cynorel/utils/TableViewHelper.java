/*
 * Appends styled two-cell rows to a TableLayout: either a label-and-value row or a bulleted
 * feature row. Each row is built from fresh TextViews and given a top-line background, and no row
 * is added when the text is null.
 */
package br.com.cynorel.utils;

import android.content.Context;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import br.com.cynorel.lib.R;

public class TableViewHelper {

    /**
     * resInfo is a string resource for the left label cell and info is the value text. rowPadding
     * pads the top and bottom of both cells, and columnPadding pads their left and right.
     */
    public static void addTableRow(TableLayout table, int resInfo, String info, int rowPadding, int columnPadding) {

        if (info != null) {

            Context context = table.getContext();

            TextView infoView = new TextView(context);
            infoView.setText(resInfo);
            infoView.setTextAppearance(context, R.style.TextInfo);
            infoView.setPadding(columnPadding, rowPadding, columnPadding, rowPadding);

            TextView label = new TextView(context);
            label.setTextAppearance(context, R.style.TextLabel);
            label.setPadding(columnPadding, rowPadding, columnPadding, rowPadding);
            label.setText(info);

            TableRow row = new TableRow(context);
            row.addView(infoView);
            row.addView(label);

            table.addView(row);
            row.setBackgroundResource(R.drawable.line_top);
        }
    }

    public static void addFeatureTableRow(TableLayout table, String info, int rowPadding, int columnPadding) {

        if (info != null) {

            Context context = table.getContext();

            TextView bullet = new TextView(context);
            bullet.append(context.getString(R.string.bullet));
            // Feature cells have zero left padding, so the bullet sits flush with the table edge;
            // columnPadding only separates the bullet from the text on the right.
            bullet.setPadding(0, rowPadding, columnPadding, rowPadding);

            TextView label = new TextView(context);
            label.append(info);
            label.setTextAppearance(context, R.style.TextInfo);
            label.setPadding(0, rowPadding, columnPadding, rowPadding);

            TableRow row = new TableRow(context);
            row.addView(bullet);
            row.addView(label);

            table.addView(row);
            row.setBackgroundResource(R.drawable.line_top);
        }
    }
}
