/*
 * Stand-in for Matisse 0.5 (com.zhihu.matisse): the Glide image engine (see ImageEngine: the
 * system picker draws the thumbnails, so nothing is loaded through it).
 */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
