package ir.fensadex.Porseman;

/**
 * Picasso transformation for the top students' photos: the same centred circle crop as the other
 * student pictures.
 */
public class ImageTransform extends ImageLoadListener {
}
