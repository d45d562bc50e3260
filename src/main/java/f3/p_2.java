package f3;

public interface p_2 {
}
