/*
 * Drives the about screen the way a user reaches it. The list screen is opened for a company, the
 * entry titled with the About string is picked, and the started intent is checked and then built
 * into AboutActivity. The tests read the contact rows, the version line and the colours back from
 * the views. Colours are compared with what a CompanyPreferencesManager built on the about
 * screen's own context returns.
 */
package br.com.cynorel.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import br.com.cynorel.DrawerTestBase;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.listrealties.ListRealtiesActivity;

public class AboutTest extends DrawerTestBase {

    /**
     * The started component is asserted before it is built, so a wrong target fails here with a
     * class-name mismatch rather than later inside setup. The captured intent is passed on whole,
     * so AboutActivity gets every extra the list screen put.
     */
    private AboutActivity openAbout(int companyId) throws Exception {
        ListRealtiesActivity list = openList(companyId);
        pick(list, list.getString(R.string.About));
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AboutActivity.class, next).setup().get();
    }

    /**
     * The TextView return type fixes the type of the generic findViewById, so a view of another
     * kind at that id throws ClassCastException.
     */
    private static TextView text(AboutActivity about, int id) {
        return about.findViewById(id);
    }

    @Test
    public void aboutShowsTheCompanysContactsAndTheVersion() throws Exception {
        AboutActivity about = openAbout(1);
        CompanyPreferencesManager company = new CompanyPreferencesManager(about);

        assertEquals("http://127.0.0.1/casa-nova", text(about, R.id.websiteText).getText().toString());
        assertEquals("atendimento@casanova.example.com", text(about, R.id.emailText).getText().toString());
        assertEquals("(11) 3222-4400", text(about, R.id.phoneText).getText().toString());
        assertEquals("Imobiliária da Zona Oeste desde 1998.", text(about, R.id.aboutText).getText().toString());
        assertEquals(View.VISIBLE, text(about, R.id.phoneText).getVisibility());
        assertEquals("Versão 5", text(about, R.id.versionText).getText().toString());
        // The header background is cast to ColorDrawable, so the screen must set it as a plain
        // colour. Any other drawable type throws on the cast instead of failing the comparison.
        assertEquals(company.getBackgroundMenuColor(),
                ((ColorDrawable) about.findViewById(R.id.imageLayout).getBackground()).getColor());
        // The second about text takes the primary colour, while the header above takes the menu
        // background colour.
        assertEquals(company.getPrimaryColor(), text(about, R.id.about2Text).getCurrentTextColor());
    }

    @Test
    public void aRowTheCompanyHasNoValueForStaysHidden() throws Exception {
        // Lar Paulista gives no e-mail
        AboutActivity about = openAbout(2);
        // A missing value hides its row: the e-mail row is GONE while the phone row stays VISIBLE
        // and shows the company's own number.
        assertEquals(View.GONE, text(about, R.id.emailText).getVisibility());
        assertEquals(View.VISIBLE, text(about, R.id.phoneText).getVisibility());
        assertEquals("(11) 2555-7788", text(about, R.id.phoneText).getText().toString());
    }
}
