/* Stand-in for the Baidu map SDK's map layer (a map renderer): here it draws nothing. */
package com.baidu.mapapi.map;

public class Overlay {
}
