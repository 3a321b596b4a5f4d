package app.sprite;

/** Made by each Clock when it is built; the first commit keeps no reference to it. */
final class Request {
}
