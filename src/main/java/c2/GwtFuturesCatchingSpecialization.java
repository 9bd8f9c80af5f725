package c2;

/** The base of Futures, under the name that Guava gives it. */
public abstract class GwtFuturesCatchingSpecialization {
}
