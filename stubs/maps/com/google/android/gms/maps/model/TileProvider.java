// Stand-in for com.google.android.gms.maps.model.TileProvider (Google Maps Android API): the
// source of a tile overlay's images. Nothing is drawn here, so no tile is ever asked for.
package com.google.android.gms.maps.model;

public interface TileProvider {
}
