package p6;

/** A text field's dropdown end icon: m whether it is dirty, o when its popup last opened. */
public abstract class j_2 {
    public boolean m;
    public long o;

    public abstract void u();
}
