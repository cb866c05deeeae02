package app.emoji;

import OooO0Oo.o000OO_2;

import o0OO0o0O.Oooo000_2;

import o0OO0o0o.o00000_2;

import o0OO0oO0.OooO0OO_2;
import o0OO0oO0.OooOO0_2;
import o0OO0oO0.OooOOO_2;
import o0OO0oO0.OooOo00_2;
import o0OO0oO0.o00Oo0_2;
import o0OO0oO0.o0OoOo0_2;

public final class EmojiProvider implements Oooo000_2 {
    @o000OO_2
    @Override
    public o00000_2[] OooO00o() {
        return new o00000_2[]{new o0OO0oO0.Oooo000_2(), new OooO0OO_2(), new OooOOO_2(), new o0OO0oO0.OooO00o_2(), new o00Oo0_2(), new OooOo00_2(), new o0OoOo0_2(), new OooOO0_2()};
    }
}
