/*
 * Shares listing links as plain text through the system chooser. shareRealty builds a localized
 * message for one listing, preferring its stored record URL and otherwise generating one with
 * SeoUtils. shareRalties builds a comparison link from a list of entity values and a list of ids.
 */
package br.com.cynorel.utils;

import android.content.Context;
import android.content.Intent;

import br.com.cynorel.MovingApplication;
import br.com.cynorel.content.preferences.CompanyPreferencesManager;
import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Realty;

import java.util.List;

public class ShareUtils {

    /**
     * Compartilhar um Imóvel em redes sociais
     */
    public static void shareRealty(Context context, Realty realty, int entityType, CompanyPreferencesManager preferences) {
        // The application object must be a MovingApplication, or this cast throws
        // ClassCastException.
        MovingApplication app = (MovingApplication) context.getApplicationContext();

        String shareTitle = realty.getTitle();
        String shareRef = realty.getReference();
        String shareNbh = realty.getNeighborhood();

        app.trackEvent("Share", shareTitle, shareRef);

        String shareUrl;
        // A null or empty record URL falls back to the generated SEO link.
        if (realty.getRecordUrl()!=null && !realty.getRecordUrl().isEmpty()) {
            shareUrl = realty.getRecordUrl();
        } else {
            shareUrl = SeoUtils.writeShareText(entityType,
                    realty.getCity(),
                    realty.getNeighborhood(),
                    realty.getCategory(),
                    realty.getId());
        }

        // The five format arguments are positional, so their order here must match the
        // placeholders in share_text_sale.
        String text = context.getString(R.string.share_text_sale,
                            shareTitle,
                            shareRef,
                            shareNbh,
                            shareUrl,
                            preferences.getCompanyName());

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " - " + shareTitle);
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the app picker even when the user has a default app for sharing.
        context.startActivity(Intent.createChooser(shareIntent,
                context.getString(R.string.Share_via)));
    }

    /**
     * Compartilhar comparação de Imóveis
     */
    public static void shareRalties(Context context, List<Long> realties, List<Integer> entities) {
        // Produces the base followed by "comparar?entities=1,2&ids=10,20", joining each list with
        // commas and no trailing comma. An empty list leaves its value empty, and the two lists
        // are written independently with no size check.
        StringBuilder sb = new StringBuilder("https://www.movingimoveis.com.br/");
        sb.append("comparar?entities=");
        for (int i = 0; i < entities.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(entities.get(i));
        }
        sb.append("&ids=");
        for (int i = 0; i < realties.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(realties.get(i));
        }

        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name) + " - " + context.getString(R.string.Compare_Realty));
        shareIntent.putExtra(Intent.EXTRA_TEXT, sb.toString());
        context.startActivity(Intent.createChooser(shareIntent,
                context.getString(R.string.Share_via)));
    }
}
