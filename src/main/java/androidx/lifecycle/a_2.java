package androidx.lifecycle;

import android.app.Application;

/** A view model with the application; d() gives it, b() is called when the model is cleared. */
public class a_2 extends AndroidViewModel {
    public a_2(final Application application) {
        super(application);
    }

    public final Application d() {
        return getApplication();
    }

    public void b() {
    }

    @Override
    protected final void onCleared() {
        b();
    }
}
