package app.dispatch;

public interface CoroutineScopeRef extends h9.t_2 {
}
