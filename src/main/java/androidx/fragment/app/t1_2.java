package androidx.fragment.app;

/** The owner producer of fragment-ktx's viewModels, under a short name. */
public interface t1_2 extends y8.a_2 {
}
