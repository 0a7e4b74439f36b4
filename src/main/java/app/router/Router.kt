package app.router

/** A module's router, kept by RouterRegistry under its key. */
interface Router
