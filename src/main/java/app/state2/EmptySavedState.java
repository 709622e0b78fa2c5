package app.state2;

//一个空的状态（即内部没有记录状态）。
public final class EmptySavedState extends AbsSavedState2 {
}
