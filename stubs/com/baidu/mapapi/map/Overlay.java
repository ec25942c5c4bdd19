// Stand-in for the Baidu map SDK's Overlay (base type of a MapView's overlays).
package com.baidu.mapapi.map;

public class Overlay {
}
