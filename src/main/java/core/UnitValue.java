package core;

public final class UnitValue extends p8.i_2 {
    public static final UnitValue INSTANCE = new UnitValue();
}
