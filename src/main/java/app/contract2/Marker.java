package app.contract2;

// 无成员的标记接口
public interface Marker {
}
