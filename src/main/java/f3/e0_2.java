package f3;

/** Glide's resource transcoder. */
public interface e0_2 {
    y2.e0_2 e(y2.e0_2 resource, w2.i_2 options);
}
