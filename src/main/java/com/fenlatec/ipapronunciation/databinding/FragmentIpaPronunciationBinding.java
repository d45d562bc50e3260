/*
 * Holds the IPA chart's root and its 44 key views as final fields, so code reaches each key by its
 * number. The constructor takes the keys in text order of their ids, not numeric order, and
 * assigns each one to the field with the same number. Callers must pass keys in that text order:
 * the second key argument fills key10 and the twelfth fills key2, so passing views in numeric
 * order would scramble the chart. No argument is checked, so a null view is stored as it is.
 */
package com.fenlatec.ipapronunciation.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

/** The IPA chart's root and its 44 keys. */
public final class FragmentIpaPronunciationBinding {
    public final FrameLayout root;
    /**
     * The fields run key1 to key44 in numeric order; a key's number matches its id, not its
     * position in the constructor.
     */
    public final TextView key1, key2, key3, key4, key5, key6, key7, key8, key9, key10, key11, key12, key13, key14,
            key15, key16, key17, key18, key19, key20, key21, key22, key23, key24, key25, key26, key27, key28, key29,
            key30, key31, key32, key33, key34, key35, key36, key37, key38, key39, key40, key41, key42, key43, key44;

    /** The keys come in the order of their ids as text: key1, key10 to key19, key2, key20 and on. */
    public FragmentIpaPronunciationBinding(final FrameLayout root, final TextView key1, final TextView key10,
            final TextView key11, final TextView key12, final TextView key13, final TextView key14, final TextView key15,
            final TextView key16, final TextView key17, final TextView key18, final TextView key19, final TextView key2,
            final TextView key20, final TextView key21, final TextView key22, final TextView key23, final TextView key24,
            final TextView key25, final TextView key26, final TextView key27, final TextView key28, final TextView key29,
            final TextView key3, final TextView key30, final TextView key31, final TextView key32, final TextView key33,
            final TextView key34, final TextView key35, final TextView key36, final TextView key37, final TextView key38,
            final TextView key39, final TextView key4, final TextView key40, final TextView key41, final TextView key42,
            final TextView key43, final TextView key44, final TextView key5, final TextView key6, final TextView key7,
            final TextView key8, final TextView key9) {
        this.root = root;
        // Assignment goes by name, so e.g. the key2 parameter, which is the twelfth key argument,
        // lands in key2 here.
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.key10 = key10;
        this.key11 = key11;
        this.key12 = key12;
        this.key13 = key13;
        this.key14 = key14;
        this.key15 = key15;
        this.key16 = key16;
        this.key17 = key17;
        this.key18 = key18;
        this.key19 = key19;
        this.key20 = key20;
        this.key21 = key21;
        this.key22 = key22;
        this.key23 = key23;
        this.key24 = key24;
        this.key25 = key25;
        this.key26 = key26;
        this.key27 = key27;
        this.key28 = key28;
        this.key29 = key29;
        this.key30 = key30;
        this.key31 = key31;
        this.key32 = key32;
        this.key33 = key33;
        this.key34 = key34;
        this.key35 = key35;
        this.key36 = key36;
        this.key37 = key37;
        this.key38 = key38;
        this.key39 = key39;
        this.key40 = key40;
        this.key41 = key41;
        this.key42 = key42;
        this.key43 = key43;
        this.key44 = key44;
    }
}
