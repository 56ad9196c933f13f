package ir.fensadex.Porseman;

/**
 * Picasso transformation for an avatar picture: the same centred circle crop as a photo.
 */
public class AvatarLoadListener extends ImageLoadListener {
}
