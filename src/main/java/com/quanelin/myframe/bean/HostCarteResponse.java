package com.quanelin.myframe.bean;

/**
 * Reply of getHostCarte: the anchor's card as text (data), read by the room screen.
 */
public class HostCarteResponse extends BaseResponseBean {
}
