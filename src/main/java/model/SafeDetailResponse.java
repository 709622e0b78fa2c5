package model;

/**
 * Reply of the safe-box account details: a page of its money movements, read as a ListResponse by SafeDetailFragment.
 */
public class SafeDetailResponse extends ListResponse {
}
