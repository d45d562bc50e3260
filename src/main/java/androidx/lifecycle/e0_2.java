package androidx.lifecycle;

/**
 * Live data that i() posts to from any thread and d() reads.
 */
public class e0_2<T> extends MutableLiveData<T> {
    public e0_2() {
        super();
    }

    public e0_2(final T value) {
        super(value);
    }

    public final void i(final T value) {
        postValue(value);
    }

    public final T d() {
        return getValue();
    }
}
