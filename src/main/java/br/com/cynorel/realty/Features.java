/*
 * Maps each property-feature label to its own bit in a long, so that any set of features fits in
 * one number, and decodes such a number back into labels. The constructor fills the shared static
 * map. decodeFeatures reads that map, so the map is empty until at least one instance has been
 * built. Labels come back in HashMap iteration order, not bit order.
 */
package br.com.cynorel.realty;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

@Singleton
public class Features {

    /**
     * Static, so every instance shares it. Each construction puts the same keys again, which
     * overwrites entries with equal values instead of adding duplicates. Code that reads FEATURES
     * directly before any instance exists sees an empty map.
     */
    public static HashMap<String, Long> FEATURES = new HashMap<>(62);

    /**
     * Each label gets a distinct power of two, from 1 (2^0) up to 4611686018427387904 (2^62).
     * Flags therefore never overlap, and bit 63, the sign bit, is never used.
     */
    public Features() {
        FEATURES.put("Terraço", 1L);
        FEATURES.put("Terraço gourmet", 2L);
        FEATURES.put("Home theater", 4L);
        FEATURES.put("Closet", 8L);
        FEATURES.put("Escritório", 16L);
        FEATURES.put("WC de empregado", 32L);
        FEATURES.put("Depósito", 64L);
        FEATURES.put("Churrasqueira", 128L);
        FEATURES.put("Espaço gourmet", 256L);
        FEATURES.put("Piscina", 512L);
        FEATURES.put("Solarium", 1024L);
        FEATURES.put("Sauna", 2048L);
        FEATURES.put("Quadra de esportes", 4096L);
        FEATURES.put("Campo de esportes", 8192L);
        FEATURES.put("Academia", 16384L);
        FEATURES.put("SPA", 32768L);
        FEATURES.put("Salão de festas", 65536L);
        FEATURES.put("Salão de jogos", 131072L);
        FEATURES.put("Playground", 262144L);
        FEATURES.put("Brinquedoteca", 524288L);
        FEATURES.put("Heliponto", 1048576L);
        FEATURES.put("Lago", 2097152L);
        FEATURES.put("Espaço mulher", 4194304L);
        FEATURES.put("Pátio", 8388608L);
        FEATURES.put("Lavabo", 16777216L);
        FEATURES.put("Sala de jantar", 33554432L);
        FEATURES.put("Quarto de empregado", 67108864L);
        FEATURES.put("Acesso 24h", 134217728L);
        FEATURES.put("Acesso para deficientes", 268435456L);
        FEATURES.put("Aquecedor", 536870912L);
        FEATURES.put("Ar condicionado", 1073741824L);
        FEATURES.put("Área de serviço", 2147483648L);
        FEATURES.put("Armário embutido", 4294967296L);
        FEATURES.put("Convenções", 8589934592L);
        FEATURES.put("Banheira", 17179869184L);
        FEATURES.put("Bicicletário", 34359738368L);
        FEATURES.put("Câmera de segurança", 68719476736L);
        FEATURES.put("Cerca elétrica", 137438953472L);
        FEATURES.put("Copa", 274877906944L);
        FEATURES.put("Elevador", 549755813888L);
        FEATURES.put("Estacionamento visitante", 1099511627776L);
        FEATURES.put("Forno de pizza", 2199023255552L);
        FEATURES.put("Gás encanado", 4398046511104L);
        FEATURES.put("Hall social", 8796093022208L);
        FEATURES.put("interfone", 17592186044416L);
        FEATURES.put("Infraestrutura de internet", 35184372088832L);
        FEATURES.put("Jardim", 70368744177664L);
        FEATURES.put("Jardim de inverno", 140737488355328L);
        FEATURES.put("Larerira", 281474976710656L);
        FEATURES.put("Lavandeira", 562949953421312L);
        FEATURES.put("Imóvel mobiliado", 1125899906842624L);
        FEATURES.put("Pet care", 2251799813685248L);
        FEATURES.put("Piscina aquecida", 4503599627370496L);
        FEATURES.put("Piso elevado", 9007199254740992L);
        FEATURES.put("Portão automático", 18014398509481984L);
        FEATURES.put("Portaria", 36028797018963968L);
        FEATURES.put("Quintal", 72057594037927936L);
        FEATURES.put("Refeitório", 144115188075855872L);
        FEATURES.put("Sacada", 288230376151711744L);
        FEATURES.put("Sala de descanso", 576460752303423488L);
        FEATURES.put("Segurança interna", 1152921504606846976L);
        FEATURES.put("Sistema de alarme", 2305843009213693952L);
        FEATURES.put("Sistema de incêndio", 4611686018427387904L);
    }

    /**
     * Returns null for a null code rather than an empty list. A code of 0, or one with no known
     * bits, gives an empty list.
     */
    public List<String> decodeFeatures(@Nullable Long combinationCode) {
        List<String> codes = new ArrayList<>();
        if (combinationCode != null) {
            for (Map.Entry<String, Long> entry : FEATURES.entrySet()) {
                // ANDing with a single-bit value yields either 0 or that value. The value is
                // positive because bit 63 is never assigned, so > 0L is a bit test. For example,
                // code 5 (1 | 4) matches only the labels stored under 1 and 4.
                if ((combinationCode & entry.getValue()) > 0L) {
                    codes.add(entry.getKey());
                }
            }
        } else {
            return null;
        }
        return codes;
    }
}
