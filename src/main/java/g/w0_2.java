package g;

/** A toolbar action bar: its decor toolbar's menu view and window callback. */
public abstract class w0_2 {
    public Decor h;
    public android.view.Window.Callback i;

    public abstract static class Decor {
        public Bar a;
    }

    public abstract static class Bar {
        public androidx.appcompat.widget.ActionMenuView h;
    }
}
