package functions;

public interface TwoArgFunction extends y8.p_2 {
}
