/*
 * Coroutine body that turns one word into a list of lookup patterns in which _ stands for a single
 * replaced character. It first strips % and turns ? and ' into _. In mode 0 only, it then adds
 * stems with common English suffixes cut off. In every mode it adds patterns where one to three
 * consecutive letters become _, plus the word without its last letter and without its first
 * letter. Words shorter than two characters give an empty list. invoke returns the list itself
 * rather than Unit.
 */
package app.search;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class WordVariantGenerator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $mode;
    public final String $word;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WordVariantGenerator) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String wildcard = "";
        // Example: "o'k?%" loses % to give "o'k?", then ? and ' each become _, giving "o_k_".
        String word = StringsKt.replace(StringsKt.replace(StringsKt.replace(this.$word, "%", "", false), "?", "_", false), "'", "_", false);
        int length = word.length();
        ArrayList variants = new ArrayList();
        // This guard means the substring calls below always have at least two characters to cut.
        if (length < 2) {
            return new ArrayList();
        }
        // Only mode 0 adds suffix stems; any other value goes straight to the placeholder
        // patterns.
        if (this.$mode == 0) {
            // Suffix stems need five or more characters. Example: "studies" gives "study" and
            // "stud" from "ies", "studi" from "es", then "studie" from the final s.
            if (length >= 5) {
                String suffix3 = word.substring(length - 3);
                Intrinsics.checkNotNullExpressionValue(suffix3, "this as java.lang.String).substring(startIndex)");
                switch (suffix3) {
                    case "ied":
                    case "ies":
                    case "ing":
                    case "ion":
                        String stemForY = word.substring(0, length - 3);
                        Intrinsics.checkNotNullExpressionValue(stemForY, "this as java.lang.String…ing(startIndex, endIndex)");
                        variants.add(stemForY + "y");
                        String stem3 = word.substring(0, length - 3);
                        Intrinsics.checkNotNullExpressionValue(stem3, "this as java.lang.String…ing(startIndex, endIndex)");
                        variants.add(stem3);
                }
                String suffix2 = word.substring(length - 2);
                Intrinsics.checkNotNullExpressionValue(suffix2, "this as java.lang.String).substring(startIndex)");
                int hashCode = suffix2.hashCode();
                // The nested hash test matches exactly "ed", "er" or "es", whose hash codes are
                // 3231, 3245 and 3246. Example: "walked" has no matching three-letter suffix and
                // yields only "walk" here.
                if (hashCode != 3231 ? hashCode != 3245 ? hashCode == 3246 && suffix2.equals("es") : suffix2.equals("er") : suffix2.equals("ed")) {
                    String stem2 = word.substring(0, length - 2);
                    Intrinsics.checkNotNullExpressionValue(stem2, "this as java.lang.String…ing(startIndex, endIndex)");
                    variants.add(stem2);
                }
            }
            // This runs for any word of two or more letters in mode 0. Example: "cats" gives
            // "cat".
            String lastChar = word.substring(length - 1);
            Intrinsics.checkNotNullExpressionValue(lastChar, "this as java.lang.String).substring(startIndex)");
            if (Intrinsics.areEqual(lastChar, "s")) {
                String stem1 = word.substring(0, length - 1);
                Intrinsics.checkNotNullExpressionValue(stem1, "this as java.lang.String…ing(startIndex, endIndex)");
                variants.add(stem1);
            }
        }
        // Placeholder widths run from 1 to min(length - 3, 3), so words of three or fewer letters
        // get none. For example, length 5 gives widths 1 and 2.
        int min = Math.min(length - 3, 3);
        for (int gap = 0; gap < min; gap++) {
            int limit = length - gap;
            int count = 0;
            // one underscore for each of the gap + 1 replaced characters
            wildcard = "";
            while (count <= gap) {
                count++;
                wildcard = wildcard + "_";
            }
            // start stops at length - gap - 1, so the replaced run never passes the end. Example:
            // "house" with gap 0 gives _ouse, h_use, ho_se, hou_e and hous_, and gap 1 adds __use,
            // h__se, ho__e and hou__.
            for (int start = 0; start < limit; start++) {
                String prefix = word.substring(0, start);
                Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String…ing(startIndex, endIndex)");
                String rest = word.substring((gap + 1) + start);
                Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
                variants.add(prefix + wildcard + rest);
            }
        }
        String withoutLast = word.substring(0, length - 1);
        Intrinsics.checkNotNullExpressionValue(withoutLast, "this as java.lang.String…ing(startIndex, endIndex)");
        // Added for every word of two or more letters in any mode. Duplicates are kept, so "cats"
        // in mode 0 yields "cat" twice.
        variants.add(withoutLast);
        String withoutFirst = word.substring(1, length);
        Intrinsics.checkNotNullExpressionValue(withoutFirst, "this as java.lang.String…ing(startIndex, endIndex)");
        variants.add(withoutFirst);
        return variants;
    }

    public WordVariantGenerator(String word, int mode, Continuation continuation) {
        super(2, continuation);
        this.$word = word;
        this.$mode = mode;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new WordVariantGenerator(this.$word, this.$mode, continuation);
    }
}
