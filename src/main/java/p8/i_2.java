package p8;

/** The unit value that coroutine and lambda bodies return. */
public class i_2 {
    public static final i_2 a = new i_2();

    protected i_2() {
    }
}
