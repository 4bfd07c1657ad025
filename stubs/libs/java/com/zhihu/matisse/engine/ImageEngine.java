/*
 * Stand-in for Matisse 0.5 (com.zhihu.matisse): the image loader a pick is given. The stand-in
 * picks through the system's own picker, which draws its own thumbnails, so the engine is only
 * carried along.
 */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
