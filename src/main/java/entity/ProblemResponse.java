package entity;

/** The reply of its endpoint as ApiService declares it; the FAQ screen reads it as bean.ProblemResponse. */
public class ProblemResponse extends bean.ProblemResponse {
}
