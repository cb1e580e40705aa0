// Stand-in for an obfuscated library interface that the code names and that declares nothing.
package c.b.e;

public interface j {
}
