package k1;

public class w_2 extends t0_2 {
}
