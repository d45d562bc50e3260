package k1;

public class m0_2 extends s0_2 {
}
