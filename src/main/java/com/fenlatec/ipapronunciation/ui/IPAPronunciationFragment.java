/*
 * Shows a screen of 44 key text views and wires each one to one click listener, next to a fixed
 * table that maps the strings "1" to "44" to raw resource ids. Class initialization builds that
 * table once from an array of key and resource pairs. At view creation the layout is inflated and
 * every required child is looked up in turn. The found text views are packed into a binding object
 * kept in a field, and a missing child aborts with an exception that names it. After the view
 * exists, the toolbar becomes the host activity's action bar and each key view gets the lazily
 * built listener, so onCreateView must have stored the binding before onViewCreated runs.
 */
package com.fenlatec.ipapronunciation.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import app.ui.FirstUseValues;

import com.fenlatec.aiabidan.R;
import com.fenlatec.ipapronunciation.databinding.FragmentIpaPronunciationBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fragment lifecycle sets the order of work here: onCreate checks that a host activity exists,
 * onCreateView builds and stores the binding, and onViewCreated reads that binding to attach
 * listeners. Only two pieces of instance state pass between these methods, the binding field and
 * the lazy listener holder. The static table is shared by every instance and built once per class
 * load, not once per fragment.
 */
public final class IPAPronunciationFragment extends Fragment {
    public MediaPlayer mediaPlayer;

    // Lazily creates the click listener shared by all key views.
    public final Lazy lazyClickListener = LazyKt.lazy(new FirstUseValues(this, 6));

    /**
     * Stays null until onCreateView returns normally, because it is assigned only after every
     * required child has been found. onViewCreated reads it once per key, and each read that finds
     * null throws UninitializedPropertyAccessException naming "binding" instead of a plain
     * NullPointerException. It holds the root FrameLayout and the 44 key text views. Each call to
     * onCreateView replaces it with a binding for the newly inflated view.
     */
    public FragmentIpaPronunciationBinding binding;

    /**
     * Maps each key string to one raw resource id, for example "1" to R.raw.a5 and "44" to
     * R.raw.a3. Lookups must use the exact decimal string: Integer 1, "01" or " 1" all miss and
     * get null from get. The field is final, but the HashMap it points to is mutable and is not
     * wrapped.
     */
    public static final HashMap<String, Integer> pronunciationSounds;

    static {
        // Position i in this array holds the key for i plus one, so index 0 carries "1" and index
        // 43 carries "44". Each key string appears exactly once. Which resource belongs to which
        // key is set only by this list; nothing in the code derives one from the other. Changing a
        // sound for a key means editing its pair here.
        PronunciationSound[] pronunciationSoundArr = {new PronunciationSound("1", R.raw.a5), new PronunciationSound("2", R.raw.c5), new PronunciationSound("3", R.raw.e5), new PronunciationSound("4", R.raw.h5), new PronunciationSound("5", R.raw.b5), new PronunciationSound("6", R.raw.d5), new PronunciationSound("7", R.raw.f5), new PronunciationSound("8", R.raw.g5), new PronunciationSound("9", R.raw.f1), new PronunciationSound("10", R.raw.h2), new PronunciationSound("11", R.raw.g3), new PronunciationSound("12", R.raw.h3), new PronunciationSound("13", R.raw.f2), new PronunciationSound("14", R.raw.g1), new PronunciationSound("15", R.raw.g2), new PronunciationSound("16", R.raw.f3), new PronunciationSound("17", R.raw.a1), new PronunciationSound("18", R.raw.d1), new PronunciationSound("19", R.raw.c3), new PronunciationSound("20", R.raw.d2), new PronunciationSound("21", R.raw.c2), new PronunciationSound("22", R.raw.a4), new PronunciationSound("23", R.raw.c4), new PronunciationSound("24", R.raw.e4), new PronunciationSound("25", R.raw.h4), new PronunciationSound("26", R.raw.b4), new PronunciationSound("27", R.raw.d4), new PronunciationSound("28", R.raw.f4), new PronunciationSound("29", R.raw.g4), new PronunciationSound("30", R.raw.b6), new PronunciationSound("31", R.raw.c6), new PronunciationSound("32", R.raw.d6), new PronunciationSound("33", R.raw.a6), new PronunciationSound("34", R.raw.f6), new PronunciationSound("35", R.raw.e6), new PronunciationSound("36", R.raw.g6), new PronunciationSound("37", R.raw.h6), new PronunciationSound("38", R.raw.b1), new PronunciationSound("39", R.raw.c1), new PronunciationSound("40", R.raw.b3), new PronunciationSound("41", R.raw.d3), new PronunciationSound("42", R.raw.b2), new PronunciationSound("43", R.raw.a2), new PronunciationSound("44", R.raw.a3)};
        // mapCapacity returns an initial capacity large enough that 44 entries stay under
        // HashMap's default 0.75 load factor. The loop below therefore fills the map without a
        // resize and rehash part way through.
        HashMap hashMap = new HashMap(MapsKt.mapCapacity(44));
        // The bound is the literal 44, not the array's length, so the two must agree. A shorter
        // array would throw ArrayIndexOutOfBoundsException during class initialization, which
        // makes the class unusable. A longer array would silently leave its trailing pairs out of
        // the map.
        for (int i = 0; i < 44; i++) {
            // Each pair is read by index. Only its key and resId fields are used; the pair objects
            // themselves are not kept after the loop.
            PronunciationSound pronunciationSound = pronunciationSoundArr[i];
            // Because every key in the array is distinct, no put replaces an earlier entry and the
            // map ends with exactly 44 entries. If a key were listed twice, the later pair would
            // overwrite the earlier one and the map would hold fewer entries than the array has
            // pairs.
            hashMap.put(pronunciationSound.key, pronunciationSound.resId);
        }
        // The field is assigned only after the loop has filled the map. Static initialization
        // finishes before any other thread can use the class, so readers never see a partly filled
        // table. The map is built through a raw HashMap, so its entry types are checked only by
        // what the array supplies.
        pronunciationSounds = hashMap;
    }

    /**
     * Runs before onCreateView in the fragment lifecycle. Here it only confirms that the fragment
     * is attached to a host activity.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        // The superclass call comes first, as the Fragment lifecycle requires; Fragment enforces
        // that overriders call through and throws if they skip it.
        super.onCreate(bundle);
        // requireActivity throws IllegalStateException when the fragment has no host activity, so
        // creation fails early instead of later at the action bar setup. The returned activity is
        // not stored; only the check has an effect. checkNotNull adds a NullPointerException only
        // if that call ever returned null.
        Intrinsics.checkNotNull(requireActivity());
    }

    /**
     * Does by hand what a generated view binding inflate method does: inflate, look up each
     * required child by id, and then build the binding from the found views. The method either
     * returns the root view with the binding field set, or throws. It never returns null and never
     * leaves a partly built binding in the field.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Throws NullPointerException carrying the name "inflater" if the framework passes no
        // inflater, before any inflation starts.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the result is the layout's own root rather than viewGroup. The
        // fragment manager adds that root to the container itself later. viewGroup may be null
        // here and is then used only for nothing beyond this call; the layout is still inflated.
        View viewInflate = inflater.inflate(R.layout.fragment_ipa_pronunciation, viewGroup, false);
        // id always holds the id currently being looked up, and it is reassigned just before each
        // lookup. When a lookup returns null, control falls out of every nested if and reaches the
        // throw at the end with id still naming the missing view. For example, if key10 is absent,
        // key1 is found, id becomes R.id.key10, that lookup fails, and the message names key10.
        int id = R.id.HKTextviewBold;
        // This bold text view is only required to exist. Its reference is not kept, and the
        // binding does not carry it.
        if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.HKTextviewBold)) != null) {
            // Each presence check first moves id on to the next view, so a failure always reports
            // the view that was just sought, never the one before it.
            id = R.id.appbar;
            // The app bar is checked for presence only. onViewCreated does not use it and goes
            // straight to the toolbar.
            if (((AppBarLayout) ViewBindings.findChildViewById(viewInflate, R.id.appbar)) != null) {
                id = R.id.info_container;
                // The info container is also required only to exist. A layout without it fails
                // here even though nothing else in this class reads it.
                if (((CoordinatorLayout) ViewBindings.findChildViewById(viewInflate, R.id.info_container)) != null) {
                    id = R.id.key1;
                    // key1 is the first key view kept. The key views are looked up in string order
                    // of their ids, "key1", "key10" to "key19", "key2", "key20" and so on, so the
                    // local numbering does not follow the key numbers.
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key1);
                    if (textView != null) {
                        id = R.id.key10;
                        // Because of string order, the second kept view, textView2, is key10
                        // rather than key2.
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key10);
                        if (textView2 != null) {
                            id = R.id.key11;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key11);
                            if (textView3 != null) {
                                id = R.id.key12;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key12);
                                if (textView4 != null) {
                                    id = R.id.key13;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key13);
                                    if (textView5 != null) {
                                        id = R.id.key14;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key14);
                                        if (textView6 != null) {
                                            id = R.id.key15;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key15);
                                            if (textView7 != null) {
                                                id = R.id.key16;
                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key16);
                                                if (textView8 != null) {
                                                    id = R.id.key17;
                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key17);
                                                    if (textView9 != null) {
                                                        id = R.id.key18;
                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key18);
                                                        if (textView10 != null) {
                                                            id = R.id.key19;
                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key19);
                                                            if (textView11 != null) {
                                                                id = R.id.key2;
                                                                // key2 comes only after key10 through key19, so it
                                                                // lands in textView12.
                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key2);
                                                                if (textView12 != null) {
                                                                    id = R.id.key20;
                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key20);
                                                                    if (textView13 != null) {
                                                                        id = R.id.key21;
                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key21);
                                                                        if (textView14 != null) {
                                                                            id = R.id.key22;
                                                                            TextView textView15 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key22);
                                                                            if (textView15 != null) {
                                                                                id = R.id.key23;
                                                                                TextView textView16 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key23);
                                                                                if (textView16 != null) {
                                                                                    id = R.id.key24;
                                                                                    TextView textView17 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key24);
                                                                                    if (textView17 != null) {
                                                                                        id = R.id.key25;
                                                                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key25);
                                                                                        if (textView18 != null) {
                                                                                            id = R.id.key26;
                                                                                            TextView textView19 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key26);
                                                                                            if (textView19 != null) {
                                                                                                id = R.id.key27;
                                                                                                TextView textView20 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key27);
                                                                                                if (textView20 != null) {
                                                                                                    id = R.id.key28;
                                                                                                    TextView textView21 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key28);
                                                                                                    if (textView21 != null) {
                                                                                                        id = R.id.key29;
                                                                                                        TextView textView22 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key29);
                                                                                                        if (textView22 != null) {
                                                                                                            id = R.id.key3;
                                                                                                            // key3 follows key29 and becomes textView23.
                                                                                                            TextView textView23 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key3);
                                                                                                            if (textView23 != null) {
                                                                                                                id = R.id.key30;
                                                                                                                TextView textView24 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key30);
                                                                                                                if (textView24 != null) {
                                                                                                                    id = R.id.key31;
                                                                                                                    TextView textView25 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key31);
                                                                                                                    if (textView25 != null) {
                                                                                                                        id = R.id.key32;
                                                                                                                        TextView textView26 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key32);
                                                                                                                        if (textView26 != null) {
                                                                                                                            id = R.id.key33;
                                                                                                                            TextView textView27 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key33);
                                                                                                                            if (textView27 != null) {
                                                                                                                                id = R.id.key34;
                                                                                                                                TextView textView28 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key34);
                                                                                                                                if (textView28 != null) {
                                                                                                                                    id = R.id.key35;
                                                                                                                                    TextView textView29 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key35);
                                                                                                                                    if (textView29 != null) {
                                                                                                                                        id = R.id.key36;
                                                                                                                                        TextView textView30 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key36);
                                                                                                                                        if (textView30 != null) {
                                                                                                                                            id = R.id.key37;
                                                                                                                                            TextView textView31 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key37);
                                                                                                                                            if (textView31 != null) {
                                                                                                                                                id = R.id.key38;
                                                                                                                                                TextView textView32 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key38);
                                                                                                                                                if (textView32 != null) {
                                                                                                                                                    id = R.id.key39;
                                                                                                                                                    TextView textView33 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key39);
                                                                                                                                                    if (textView33 != null) {
                                                                                                                                                        id = R.id.key4;
                                                                                                                                                        // key4 follows key39 and becomes textView34.
                                                                                                                                                        TextView textView34 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key4);
                                                                                                                                                        if (textView34 != null) {
                                                                                                                                                            id = R.id.key40;
                                                                                                                                                            TextView textView35 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key40);
                                                                                                                                                            if (textView35 != null) {
                                                                                                                                                                id = R.id.key41;
                                                                                                                                                                TextView textView36 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key41);
                                                                                                                                                                if (textView36 != null) {
                                                                                                                                                                    id = R.id.key42;
                                                                                                                                                                    TextView textView37 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key42);
                                                                                                                                                                    if (textView37 != null) {
                                                                                                                                                                        id = R.id.key43;
                                                                                                                                                                        TextView textView38 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key43);
                                                                                                                                                                        if (textView38 != null) {
                                                                                                                                                                            id = R.id.key44;
                                                                                                                                                                            TextView textView39 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key44);
                                                                                                                                                                            if (textView39 != null) {
                                                                                                                                                                                id = R.id.key5;
                                                                                                                                                                                // key5 follows key44 and becomes textView40. From
                                                                                                                                                                                // here on, key5 to key9 take the last five locals,
                                                                                                                                                                                // textView40 to textView44.
                                                                                                                                                                                TextView textView40 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key5);
                                                                                                                                                                                if (textView40 != null) {
                                                                                                                                                                                    id = R.id.key6;
                                                                                                                                                                                    TextView textView41 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key6);
                                                                                                                                                                                    if (textView41 != null) {
                                                                                                                                                                                        id = R.id.key7;
                                                                                                                                                                                        TextView textView42 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key7);
                                                                                                                                                                                        if (textView42 != null) {
                                                                                                                                                                                            id = R.id.key8;
                                                                                                                                                                                            TextView textView43 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key8);
                                                                                                                                                                                            if (textView43 != null) {
                                                                                                                                                                                                id = R.id.key9;
                                                                                                                                                                                                // key9 is the last key looked up and fills
                                                                                                                                                                                                // textView44. After it only the toolbar is still
                                                                                                                                                                                                // needed.
                                                                                                                                                                                                TextView textView44 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.key9);
                                                                                                                                                                                                if (textView44 != null) {
                                                                                                                                                                                                    id = R.id.toolbar;
                                                                                                                                                                                                    // The toolbar is only checked for presence here.
                                                                                                                                                                                                    // onViewCreated later fetches it again with
                                                                                                                                                                                                    // findViewById, so this check guarantees that lookup
                                                                                                                                                                                                    // finds it for a freshly inflated view.
                                                                                                                                                                                                    if (((MaterialToolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbar)) != null) {
                                                                                                                                                                                                        // The cast requires the layout's root to be a
                                                                                                                                                                                                        // FrameLayout; any other root type throws
                                                                                                                                                                                                        // ClassCastException here, after all child checks
                                                                                                                                                                                                        // have passed.
                                                                                                                                                                                                        FrameLayout frameLayout = (FrameLayout) viewInflate;
                                                                                                                                                                                                        // The arguments go in the same string order used for
                                                                                                                                                                                                        // the lookups: root first, then textView through
                                                                                                                                                                                                        // textView44. The binding's constructor must take
                                                                                                                                                                                                        // its parameters in that order, or a field such as
                                                                                                                                                                                                        // key2 would hold the view found for key10. The
                                                                                                                                                                                                        // binding field is assigned only here, so a failed
                                                                                                                                                                                                        // lookup leaves any earlier binding in place.
                                                                                                                                                                                                        this.binding = new FragmentIpaPronunciationBinding(frameLayout, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32, textView33, textView34, textView35, textView36, textView37, textView38, textView39, textView40, textView41, textView42, textView43, textView44);
                                                                                                                                                                                                        // The message "binding.root" appears only if the
                                                                                                                                                                                                        // root were null. The root comes from the earlier
                                                                                                                                                                                                        // inflate call and has already been cast, so this
                                                                                                                                                                                                        // check adds no new failure path in practice.
                                                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
                                                                                                                                                                                                        // Returns the inflated root. The fragment manager
                                                                                                                                                                                                        // attaches it to the container, and the binding
                                                                                                                                                                                                        // stored just before is what onViewCreated relies
                                                                                                                                                                                                        // on.
                                                                                                                                                                                                        return frameLayout;
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // the package, type and entry form, so the message names the view in a readable way. The
        // method signals the missing view with an exception rather than returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    /**
     * Runs after onCreateView has returned its root, which arrives here as view. It must run after
     * the binding was stored, since every key view is read from that field.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        // Fails with NullPointerException naming "view" if no view is passed, before the
        // superclass hook or the toolbar lookup runs.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Asks the fragment manager to call this fragment's options menu callbacks. Once the
        // toolbar below is the action bar, any menu items the fragment adds appear on it.
        setHasOptionsMenu(true);
        // Finds the toolbar inside the fragment's own root, not the activity's tree, so it reaches
        // the toolbar that onCreateView already checked.
        View viewFindViewById = view.findViewById(R.id.toolbar);
        // A null result throws here with this message. For a view built by onCreateView that
        // cannot happen, because the toolbar's presence was already checked.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "mRootView.findViewById(R.id.toolbar)");
        // The layout's view is a MaterialToolbar, which extends the androidx Toolbar, so this cast
        // succeeds. It must be the androidx Toolbar class because setSupportActionBar takes that
        // type.
        Toolbar toolbar = (Toolbar) viewFindViewById;
        // getActivity returns null when the fragment is detached. The cast throws
        // ClassCastException if the host is an activity that is not an AppCompatActivity.
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        // With no host, the action bar step is skipped and the listeners below are still attached.
        if (appCompatActivity != null) {
            // Makes the toolbar the activity's action bar. AppCompatActivity throws
            // IllegalStateException here if its theme already supplies a window action bar.
            appCompatActivity.setSupportActionBar(toolbar);
        }
        // The field is read into a local before each use. The same read, check and use block
        // repeats once per key, 44 times in all.
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding = this.binding;
        if (fragmentIpaPronunciationBinding == null) {
            // Throws UninitializedPropertyAccessException naming "binding". The throw null after
            // it is never reached, because this call always throws.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The first getClickListener call runs the lazy initializer and builds the listener. Every
        // later call returns that same cached instance.
        fragmentIpaPronunciationBinding.key1.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding2 = this.binding;
        if (fragmentIpaPronunciationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Same listener instance as key1; only the view passed to onClick tells the listener which
        // key was tapped.
        fragmentIpaPronunciationBinding2.key2.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding3 = this.binding;
        if (fragmentIpaPronunciationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding3.key3.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding4 = this.binding;
        if (fragmentIpaPronunciationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding4.key4.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding5 = this.binding;
        if (fragmentIpaPronunciationBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding5.key5.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding6 = this.binding;
        if (fragmentIpaPronunciationBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding6.key6.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding7 = this.binding;
        if (fragmentIpaPronunciationBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding7.key7.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding8 = this.binding;
        if (fragmentIpaPronunciationBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding8.key8.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding9 = this.binding;
        if (fragmentIpaPronunciationBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keys are attached in number order, key1 to key44. This differs from the string order
        // used for lookup, but each binding field is named directly, so the order does not matter
        // here.
        fragmentIpaPronunciationBinding9.key9.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding10 = this.binding;
        if (fragmentIpaPronunciationBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding10.key10.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding11 = this.binding;
        if (fragmentIpaPronunciationBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding11.key11.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding12 = this.binding;
        if (fragmentIpaPronunciationBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding12.key12.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding13 = this.binding;
        if (fragmentIpaPronunciationBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding13.key13.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding14 = this.binding;
        if (fragmentIpaPronunciationBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding14.key14.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding15 = this.binding;
        if (fragmentIpaPronunciationBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding15.key15.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding16 = this.binding;
        if (fragmentIpaPronunciationBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding16.key16.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding17 = this.binding;
        if (fragmentIpaPronunciationBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding17.key17.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding18 = this.binding;
        if (fragmentIpaPronunciationBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding18.key18.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding19 = this.binding;
        if (fragmentIpaPronunciationBinding19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding19.key19.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding20 = this.binding;
        if (fragmentIpaPronunciationBinding20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding20.key20.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding21 = this.binding;
        if (fragmentIpaPronunciationBinding21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding21.key21.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding22 = this.binding;
        if (fragmentIpaPronunciationBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            // Each block re-reads this.binding rather than reusing the first local. The result is
            // the same, since nothing between the blocks assigns the field.
            throw null;
        }
        fragmentIpaPronunciationBinding22.key22.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding23 = this.binding;
        if (fragmentIpaPronunciationBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding23.key23.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding24 = this.binding;
        if (fragmentIpaPronunciationBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding24.key24.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding25 = this.binding;
        if (fragmentIpaPronunciationBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding25.key25.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding26 = this.binding;
        if (fragmentIpaPronunciationBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding26.key26.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding27 = this.binding;
        if (fragmentIpaPronunciationBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding27.key27.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding28 = this.binding;
        if (fragmentIpaPronunciationBinding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding28.key28.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding29 = this.binding;
        if (fragmentIpaPronunciationBinding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding29.key29.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding30 = this.binding;
        if (fragmentIpaPronunciationBinding30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding30.key30.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding31 = this.binding;
        if (fragmentIpaPronunciationBinding31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding31.key31.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding32 = this.binding;
        if (fragmentIpaPronunciationBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding32.key32.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding33 = this.binding;
        if (fragmentIpaPronunciationBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding33.key33.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding34 = this.binding;
        if (fragmentIpaPronunciationBinding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding34.key34.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding35 = this.binding;
        if (fragmentIpaPronunciationBinding35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding35.key35.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding36 = this.binding;
        if (fragmentIpaPronunciationBinding36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding36.key36.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding37 = this.binding;
        if (fragmentIpaPronunciationBinding37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding37.key37.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding38 = this.binding;
        if (fragmentIpaPronunciationBinding38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding38.key38.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding39 = this.binding;
        if (fragmentIpaPronunciationBinding39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding39.key39.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding40 = this.binding;
        if (fragmentIpaPronunciationBinding40 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding40.key40.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding41 = this.binding;
        if (fragmentIpaPronunciationBinding41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding41.key41.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding42 = this.binding;
        if (fragmentIpaPronunciationBinding42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding42.key42.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding43 = this.binding;
        if (fragmentIpaPronunciationBinding43 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentIpaPronunciationBinding43.key43.setOnClickListener(getClickListener());
        FragmentIpaPronunciationBinding fragmentIpaPronunciationBinding44 = this.binding;
        if (fragmentIpaPronunciationBinding44 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // key44 is the last view wired. After this call every key in the binding shares the one
        // listener, and no view in the layout other than the keys gets a listener here.
        fragmentIpaPronunciationBinding44.key44.setOnClickListener(getClickListener());
    }

    /**
     * Returns the listener held by lazyClickListener. It can be called before onViewCreated; the
     * first call from anywhere builds the instance.
     */
    public final View.OnClickListener getClickListener() {
        // The Lazy made by LazyKt.lazy without a mode uses synchronized initialization, so
        // concurrent first calls still build one instance. The value is stored as Object, and the
        // cast throws ClassCastException if the initializer yields anything other than a
        // View.OnClickListener.
        return (View.OnClickListener) this.lazyClickListener.getValue();
    }
}
