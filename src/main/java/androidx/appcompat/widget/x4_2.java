package androidx.appcompat.widget;

public interface x4_2 extends Toolbar.OnMenuItemClickListener {
}
