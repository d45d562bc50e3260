package app.search;

import java.util.ArrayList;

/**
 * Builds candidate spellings of a word: suffix-stripped stems (mode 0 only), underscore wildcards,
 * and the word without its first or last character.
 */
public final class WordVariantGenerator extends u8.h_2 implements y8.p_2 {
    public final int $mode;
    public final String $word;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WordVariantGenerator) create((h9.t_2) scope, (s8.e_2) continuation)).invokeSuspend(p8.i_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        k8.p_2.b0(result);
        String wildcard = "";
        String word = g9.i_2.H(g9.i_2.H(g9.i_2.H(this.$word, "%", ""), "?", "_"), "'", "_");
        int length = word.length();
        ArrayList variants = new ArrayList();
        // Words shorter than two characters yield an empty list.
        if (length < 2) {
            return new ArrayList();
        }
        if (this.$mode == 0) {
            // Suffix rules need at least five characters. For example "studies" gives "study" and
            // "stud" here, then "studi" from the "es" rule.
            if (length >= 5) {
                String suffix3 = word.substring(length - 3);
                k8.p_2.l(suffix3, "this as java.lang.String).substring(startIndex)");
                switch (suffix3) {
                    case "ied":
                    case "ies":
                    case "ing":
                    case "ion":
                        String stemForY = word.substring(0, length - 3);
                        k8.p_2.l(stemForY, "this as java.lang.String…ing(startIndex, endIndex)");
                        variants.add(stemForY + "y");
                        String stem3 = word.substring(0, length - 3);
                        k8.p_2.l(stem3, "this as java.lang.String…ing(startIndex, endIndex)");
                        variants.add(stem3);
                }
                String suffix2 = word.substring(length - 2);
                k8.p_2.l(suffix2, "this as java.lang.String).substring(startIndex)");
                int hashCode = suffix2.hashCode();
                // The hash codes are those of "ed" (101*31+100 = 3231), "er" (3245) and "es"
                // (3246). The equals calls guard against collisions.
                if (hashCode != 3231 ? hashCode != 3245 ? hashCode == 3246 && suffix2.equals("es") : suffix2.equals("er") : suffix2.equals("ed")) {
                    String stem2 = word.substring(0, length - 2);
                    k8.p_2.l(stem2, "this as java.lang.String…ing(startIndex, endIndex)");
                    variants.add(stem2);
                }
            }
            // Runs for any mode-0 word, so "studies" also gives "studie". The list may hold
            // duplicates, such as "cat" twice for "cats".
            String lastChar = word.substring(length - 1);
            k8.p_2.l(lastChar, "this as java.lang.String).substring(startIndex)");
            if (k8.p_2.c(lastChar, "s")) {
                String stem1 = word.substring(0, length - 1);
                k8.p_2.l(stem1, "this as java.lang.String…ing(startIndex, endIndex)");
                variants.add(stem1);
            }
        }
        // Runs min(length-3, 3) passes, so words of three or fewer characters get no wildcards. In
        // pass g, each run of g+1 characters is replaced by g+1 underscores: "house" gives
        // "_ouse"…"hous_", then "__use"…"hou__".
        int min = Math.min(length - 3, 3);
        for (int gap = 0; gap < min; gap++) {
            int limit = length - gap;
            int count = 0;
            // one underscore for each of the gap + 1 replaced characters
            wildcard = "";
            while (count <= gap) {
                count++;
                wildcard = androidx.activity.f_2.v(wildcard, "_");
            }
            for (int start = 0; start < limit; start++) {
                String prefix = word.substring(0, start);
                k8.p_2.l(prefix, "this as java.lang.String…ing(startIndex, endIndex)");
                String rest = word.substring((gap + 1) + start);
                k8.p_2.l(rest, "this as java.lang.String).substring(startIndex)");
                variants.add(prefix + wildcard + rest);
            }
        }
        // Always appended last, whatever the mode.
        String withoutLast = word.substring(0, length - 1);
        k8.p_2.l(withoutLast, "this as java.lang.String…ing(startIndex, endIndex)");
        variants.add(withoutLast);
        String withoutFirst = word.substring(1, length);
        k8.p_2.l(withoutFirst, "this as java.lang.String…ing(startIndex, endIndex)");
        variants.add(withoutFirst);
        return variants;
    }

    public WordVariantGenerator(String word, int mode, s8.e_2 continuation) {
        super(continuation);
        this.$word = word;
        this.$mode = mode;
    }

    @Override
    public final s8.e_2 create(Object scope, s8.e_2 continuation) {
        return new WordVariantGenerator(this.$word, this.$mode, continuation);
    }
}
