package functions;

public interface NoArgFunction extends y8.a_2 {
}
