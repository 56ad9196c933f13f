package ir.fensadex.Porseman;

/**
 * Picasso transformation for the asker's photo on the coordinator answer screen: the same centred
 * circle crop as the other student pictures.
 */
public class ImageTransformation extends ImageLoadListener {
}
