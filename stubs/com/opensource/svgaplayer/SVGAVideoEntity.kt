// Stand-in for the SVGA player's decoded animation: holds the single frame decoded from the asset.
package com.opensource.svgaplayer

import android.graphics.Bitmap

class SVGAVideoEntity(val bitmap: Bitmap)
