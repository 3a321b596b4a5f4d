package app.sprite;

/** Made by each Clock when it is built; nothing keeps a reference to it. */
final class Request {
}
