package p8;

import kotlin.Lazy;

public interface b_2 extends Lazy<Object> {
}
