/*
 * Builds a public share link for a listing: a page-type segment, a category slug, optional
 * neighborhood and city slugs and the id, joined by hyphens and ending in a share query flag.
 * ShareUtils falls back to it when a listing has no record URL.
 */
package br.com.cynorel.utils;

import android.text.TextUtils;

import br.com.cynorel.realty.Entity;

import java.text.Normalizer;
import java.util.Locale;

public class SeoUtils {

    public static final String URL_BASE = "https://www.movingimoveis.com.br/";

    /**
     * Regex character class of punctuation that sanitize removes after spaces become hyphens; no
     * hyphen appears in it, so those hyphens stay.
     */
    private static final String strips = "[~|`|!|@|#|$|%|^|&|*|(|)|_|=|+|[|{|]}|\\|||;|:|\"|'|â€”|â€“|,|<|.|>|/|?]";

    /**
     * Gerar URL de compartilhamento do imóvel
     */
    public static String writeShareText(int pageType, String city, String neighborhood, Integer category, long id) {
        // Parts follow a fixed order: type segment, category slug, then neighborhood and city,
        // each prefixed by a hyphen and skipped when null or empty, then the id. For example,
        // category 16, neighborhood "Água Verde", an empty city and id 42 give the segment
        // followed by "casa-agua-verde-42?share=true".
        StringBuilder sb = new StringBuilder(URL_BASE);
        sb.append(Entity.getShareUrl(pageType));
        sb.append(getUrlCategory(category));
        if (!TextUtils.isEmpty(neighborhood)) {
            sb.append("-" + sanitize(neighborhood));
        }
        if (!TextUtils.isEmpty(city)) {
            sb.append("-" + sanitize(city));
        }
        sb.append("-"+id);

        sb.append("?share=true");

        return sb.toString();
    }

    /**
     * Obter categoria de URL
     */
    private static String getUrlCategory(Integer category) {
        // Null, or any value not listed such as 3, falls back to "imovel".
        if (category == null) {
            return "imovel";
        }
        switch (category) {
            case 32:
                return "terreno";
            case 16:
                return "casa";
            case 1:
                return "apartamento";
            case 2:
                return "cobertura";
            case 4:
                return "kitnet";
            case 8:
                return "flat";
            case 512:
                return "hotel-pousada-resort";
            case 64:
                return "comercial-loja-ponto";
            case 128:
                return "escritorio-sala-conjunto";
            case 256:
                return "predio-galpao-armazem";
            case 1024:
                return "rural-chacara-fazenda";
            case 2048:
                return "vaga-de-garagem";
        }
        return "imovel";
    }

    /**
     * NFD splits an accented letter into its base letter plus a combining mark, so dropping
     * non-ASCII turns "Á" into "A". Lowercasing uses the device default locale.
     */
    private static String sanitize(String value) {
        return Normalizer.normalize(value, Normalizer.Form.NFD)
                .replaceAll("[^\\x00-\\x7F]", "") // remove acentos
                .toLowerCase(Locale.getDefault())
                .replace(' ', '-')
                .replaceAll(strips, "");
    }
}
