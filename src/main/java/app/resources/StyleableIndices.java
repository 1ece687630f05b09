/*
 * Pairs int arrays of hex values with int constants that name positions inside them. An array's
 * name joins its first and last entries in hex, or holds the lone entry of a one-element array,
 * and takes a Copy suffix where two arrays would otherwise get the same name. A constant's name is
 * its array's name plus IndexN, where N equals the constant's value, so a constant is a valid
 * position only in the array its prefix names. Every array lists its entries in ascending order
 * with no repeats, and several values recur across arrays at different positions.
 */
package app.resources;

/** TypedArray indices **/
public final class StyleableIndices {

  /**
   * Selects position 12 of the 22-entry styleable101011fTo7f040398 array, which holds 0x7f040202.
   * Constants for that array run from Index0 to Index20, so position 21, holding 0x7f040398, has
   * no constant.
   */
  public static final int styleable101011fTo7f040398Index12=12;
  /**
   * Constants for the seven-entry styleable7f0400a4To7f0403a9 array cover every position, 0
   * through 6; Index0 reads 0x7f0400a4 and Index6 reads 0x7f0403a9.
   */
  public static final int styleable7f0400a4To7f0403a9Index0=0;
  /**
   * Position 10 of the 34-entry styleable10100b3To7f040471 array holds 0x7f04023b. Its constants
   * cover 0 to 26 and 29 to 33; positions 27 and 28, holding 0x7f040395 and 0x7f040398, have none.
   */
  public static final int styleable10100b3To7f040471Index10=10;
  /**
   * Position 3 of the 16-entry styleable1010095To7f04043d array holds 0x1010098. This array has
   * constants only for positions 0 to 10, 12 and 14, so Index12 reads 0x7f0401f2 and Index14 reads
   * 0x7f040406.
   */
  public static final int styleable1010095To7f04043dIndex3=3;
  /**
   * Position 39 of the 65-entry styleable101000eTo7f0403d9 array holds 0x7f04020b. That array's
   * constants cover 0 to 54 and 57 to 64, the widest set in this class.
   */
  public static final int styleable101000eTo7f0403d9Index39=39;
  public static final int styleable101011fTo7f040398Index13=13;
  public static final int styleable7f0400a4To7f0403a9Index1=1;
  /**
   * The ten-entry styleable101020dTo7f0404ab array has constants for positions 1 to 4 and 6 to 9
   * only; position 0 holds 0x101020d and position 5 holds 0x7f040329, and neither has a constant.
   */
  public static final int styleable101020dTo7f0404abIndex1=1;
  public static final int styleable10100b3To7f040471Index11=11;
  public static final int styleable1010095To7f04043dIndex4=4;
  public static final int styleable101000eTo7f0403d9Index40=40;
  public static final int styleable101011fTo7f040398Index14=14;
  public static final int styleable7f0400a4To7f0403a9Index2=2;
  public static final int styleable101020dTo7f0404abIndex2=2;
  public static final int styleable10100b3To7f040471Index12=12;
  public static final int styleable1010095To7f04043dIndex5=5;
  public static final int styleable101000eTo7f0403d9Index41=41;
  public static final int styleable101011fTo7f040398Index15=15;
  public static final int styleable7f0400a4To7f0403a9Index3=3;
  public static final int styleable101020dTo7f0404abIndex3=3;
  public static final int styleable10100b3To7f040471Index13=13;
  public static final int styleable1010095To7f04043dIndex6=6;
  public static final int styleable101000eTo7f0403d9Index42=42;
  public static final int styleable101011fTo7f040398Index16=16;
  public static final int styleable7f0400a4To7f0403a9Index4=4;
  public static final int styleable101020dTo7f0404abIndex4=4;
  public static final int styleable10100b3To7f040471Index14=14;
  public static final int styleable1010095To7f04043dIndex7=7;
  public static final int styleable101000eTo7f0403d9Index43=43;
  public static final int styleable101011fTo7f040398Index17=17;
  public static final int styleable7f0400a4To7f0403a9Index5=5;
  /**
   * Index6 follows Index4 for this array because position 5 has no constant; the value 6 still
   * counts from the array's start, reaching 0x7f040371.
   */
  public static final int styleable101020dTo7f0404abIndex6=6;
  public static final int styleable10100b3To7f040471Index15=15;
  public static final int styleable1010095To7f04043dIndex8=8;
  public static final int styleable101000eTo7f0403d9Index44=44;
  public static final int styleable101011fTo7f040398Index18=18;
  public static final int styleable7f0400a4To7f0403a9Index6=6;
  public static final int styleable101020dTo7f0404abIndex7=7;
  public static final int styleable10100b3To7f040471Index16=16;
  public static final int styleable1010095To7f04043dIndex9=9;
  public static final int styleable101000eTo7f0403d9Index45=45;
  public static final int styleable101011fTo7f040398Index19=19;
  public static final int styleable101020dTo7f0404abIndex8=8;
  public static final int styleable10100b3To7f040471Index17=17;
  public static final int styleable1010095To7f04043dIndex10=10;
  public static final int styleable101000eTo7f0403d9Index46=46;
  public static final int styleable101011fTo7f040398Index20=20;
  /**
   * The two-entry styleable7f0400cbTo7f0400ce array holds only its named endpoints, so 0x7f0400cc
   * and 0x7f0400cd are not in it; Index0 and Index1 are its only valid positions.
   */
  public static final int styleable7f0400cbTo7f0400ceIndex0=0;
  public static final int styleable101020dTo7f0404abIndex9=9;
  public static final int styleable10100b3To7f040471Index18=18;
  public static final int styleable1010095To7f04043dIndex12=12;
  public static final int styleable101000eTo7f0403d9Index47=47;
  public static final int styleable7f0400cbTo7f0400ceIndex1=1;
  public static final int styleable10100b3To7f040471Index19=19;
  public static final int styleable1010095To7f04043dIndex14=14;
  public static final int styleable101000eTo7f0403d9Index48=48;
  /**
   * Position 0 of the 42-entry styleable1010034To7f040442 array holds 0x1010034. Its constants
   * cover 0 to 37 and 39 to 41, leaving out position 38, which holds 0x7f040398.
   */
  public static final int styleable1010034To7f040442Index0=0;
  /**
   * Constants for the ten-entry styleable10101b7To7f040255 array cover every position from 0 to 9,
   * with Index9 reading 0x7f040255.
   */
  public static final int styleable10101b7To7f040255Index0=0;
  public static final int styleable10100b3To7f040471Index20=20;
  public static final int styleable101000eTo7f0403d9Index49=49;
  public static final int styleable1010034To7f040442Index1=1;
  /**
   * Index1 of styleable7f0400ccTo7f040393 reads 0x7f0402e0, the same value that styleable7f0402e0
   * holds at position 0, so one value maps to different constants depending on which array is
   * read.
   */
  public static final int styleable7f0400ccTo7f040393Index0=0;
  public static final int styleable10101b7To7f040255Index1=1;
  public static final int styleable10100b3To7f040471Index21=21;
  /**
   * styleable7f040438 has one entry, so Index0 is its only valid position; any larger value would
   * fall outside that array.
   */
  public static final int styleable7f040438Index0=0;
  public static final int styleable101000eTo7f0403d9Index50=50;
  public static final int styleable1010034To7f040442Index2=2;
  public static final int styleable7f0400ccTo7f040393Index1=1;
  public static final int styleable10101b7To7f040255Index2=2;
  public static final int styleable10100b3To7f040471Index22=22;
  public static final int styleable101000eTo7f0403d9Index51=51;
  public static final int styleable1010034To7f040442Index3=3;
  public static final int styleable7f0400ccTo7f040393Index2=2;
  public static final int styleable10101b7To7f040255Index3=3;
  public static final int styleable10100b3To7f040471Index23=23;
  public static final int styleable101000eTo7f0403d9Index0=0;
  public static final int styleable101000eTo7f0403d9Index52=52;
  public static final int styleable1010034To7f040442Index4=4;
  public static final int styleable10101b7To7f040255Index4=4;
  public static final int styleable10100b3To7f040471Index24=24;
  public static final int styleable101000eTo7f0403d9Index1=1;
  public static final int styleable101000eTo7f0403d9Index53=53;
  public static final int styleable1010034To7f040442Index5=5;
  /**
   * styleable7f04005cTo7f04005d and styleable7f04005c both hold 0x7f04005c at position 0, so their
   * Index0 constants agree; only the two-entry array also has position 1, holding 0x7f04005d.
   */
  public static final int styleable7f04005cTo7f04005dIndex0=0;
  public static final int styleable10101b7To7f040255Index5=5;
  public static final int styleable10100b3To7f040471Index25=25;
  public static final int styleable101000eTo7f0403d9Index2=2;
  public static final int styleable101000eTo7f0403d9Index54=54;
  public static final int styleable1010034To7f040442Index6=6;
  public static final int styleable7f04005cTo7f04005dIndex1=1;
  public static final int styleable10101b7To7f040255Index6=6;
  public static final int styleable10100b3To7f040471Index26=26;
  public static final int styleable101000eTo7f0403d9Index3=3;
  public static final int styleable101000eTo7f0403d9Index57=57;
  public static final int styleable1010034To7f040442Index7=7;
  public static final int styleable10101b7To7f040255Index7=7;
  public static final int styleable10100b3To7f040471Index29=29;
  public static final int styleable101000eTo7f0403d9Index4=4;
  public static final int styleable101000eTo7f0403d9Index58=58;
  public static final int styleable1010034To7f040442Index8=8;
  public static final int styleable7f04005cIndex0=0;
  public static final int styleable10101b7To7f040255Index8=8;
  public static final int styleable10100b3To7f040471Index30=30;
  public static final int styleable101000eTo7f0403d9Index5=5;
  public static final int styleable101000eTo7f0403d9Index59=59;
  public static final int styleable1010034To7f040442Index9=9;
  public static final int styleable10101b7To7f040255Index9=9;
  public static final int styleable10100b3To7f040471Index31=31;
  public static final int styleable101000eTo7f0403d9Index6=6;
  public static final int styleable101000eTo7f0403d9Index60=60;
  public static final int styleable1010034To7f040442Index10=10;
  /**
   * The two-entry styleable7f04024fTo7f0402ad array holds 0x7f04024f at position 0 and 0x7f0402ad
   * at position 1.
   */
  public static final int styleable7f04024fTo7f0402adIndex0=0;
  public static final int styleable10100b3To7f040471Index32=32;
  public static final int styleable101000eTo7f0403d9Index7=7;
  public static final int styleable101000eTo7f0403d9Index61=61;
  public static final int styleable1010034To7f040442Index11=11;
  public static final int styleable7f04024fTo7f0402adIndex1=1;
  /**
   * styleable7f040089To7f04048b and its Copy twin hold the same two values in the same order, so
   * their constants carry equal values and either index set reads matching entries from either
   * array.
   */
  public static final int styleable7f040089To7f04048bIndex0=0;
  public static final int styleable10100b3To7f040471Index33=33;
  public static final int styleable101000eTo7f0403d9Index8=8;
  public static final int styleable101000eTo7f0403d9Index62=62;
  public static final int styleable1010034To7f040442Index12=12;
  public static final int styleable7f040089To7f04048bIndex1=1;
  public static final int styleable101000eTo7f0403d9Index9=9;
  public static final int styleable101000eTo7f0403d9Index63=63;
  public static final int styleable1010034To7f040442Index13=13;
  /**
   * Constants for the three-entry styleable1010109To7f0401fe array cover positions 0 to 2, reading
   * 0x1010109, 0x1010200 and 0x7f0401fe in turn.
   */
  public static final int styleable1010109To7f0401feIndex0=0;
  public static final int styleable7f0402e0Index0=0;
  public static final int styleable101000eTo7f0403d9Index10=10;
  public static final int styleable101000eTo7f0403d9Index64=64;
  public static final int styleable1010034To7f040442Index14=14;
  public static final int styleable1010109To7f0401feIndex1=1;
  public static final int styleable7f040089To7f04048bCopyIndex0=0;
  public static final int styleable101000eTo7f0403d9Index11=11;
  public static final int styleable1010034To7f040442Index15=15;
  public static final int styleable1010109To7f0401feIndex2=2;
  public static final int styleable7f040089To7f04048bCopyIndex1=1;
  public static final int styleable7f040235Index0=0;
  public static final int styleable101000eTo7f0403d9Index12=12;
  /**
   * styleable1010034To7f04018a shares its first value with the 42-entry styleable1010034To7f040442
   * array, so Index0 agrees for both, but Index1 reads 0x7f040189 here and 0x1010095 there.
   */
  public static final int styleable1010034To7f04018aIndex0=0;
  public static final int styleable1010034To7f040442Index16=16;
  public static final int styleable101000eTo7f0403d9Index13=13;
  public static final int styleable1010034To7f04018aIndex1=1;
  /**
   * Constants for the eight-entry styleable10100d4To7f0403c8 array cover 0 to 7. Its name differs
   * only in its final hex from styleable10100d4To7f0403cb, yet Index1 reads 0x101048f here and
   * 0x10101b7 there.
   */
  public static final int styleable10100d4To7f0403c8Index0=0;
  public static final int styleable1010034To7f040442Index17=17;
  public static final int styleable1010220Index0=0;
  /**
   * styleable7f040395To7f040398 holds 0x7f040395 and 0x7f040398 at positions 0 and 1. The same
   * pair appears inside five larger arrays at other positions, for example 27 and 28 of
   * styleable10100b3To7f040471 and 55 and 56 of styleable101000eTo7f0403d9, so any constant for
   * them there differs from these.
   */
  public static final int styleable7f040395To7f040398Index0=0;
  public static final int styleable7f040063Index0=0;
  public static final int styleable101000eTo7f0403d9Index14=14;
  public static final int styleable1010034To7f04018aIndex2=2;
  public static final int styleable10100d4To7f0403c8Index1=1;
  public static final int styleable1010034To7f040442Index18=18;
  public static final int styleable7f040395To7f040398Index1=1;
  public static final int styleable101000eTo7f0403d9Index15=15;
  public static final int styleable10100d4To7f0403c8Index2=2;
  public static final int styleable1010034To7f040442Index19=19;
  /**
   * Position 0 of the 21-entry styleable10100d4To7f0403cb array holds 0x10100d4. Constants cover 0
   * to 16, 19 and 20, so Index19 reads 0x7f0403ca and Index20 reads 0x7f0403cb.
   */
  public static final int styleable10100d4To7f0403cbIndex0=0;
  /**
   * The name gives endpoints, not a full run: the ten-entry styleable7f040126To7f040130 array
   * leaves out 0x7f04012b, which sits at position 8 of styleable10100d4To7f0403cb instead, so
   * Index5 here reads 0x7f04012c.
   */
  public static final int styleable7f040126To7f040130Index0=0;
  public static final int styleable101000eTo7f0403d9Index16=16;
  public static final int styleable10100d4To7f0403c8Index3=3;
  public static final int styleable1010034To7f040442Index20=20;
  public static final int styleable10100d4To7f0403cbIndex1=1;
  /**
   * styleable10104b6To7f0402ac and styleable1010034To7f0402ac differ only at position 0; both hold
   * 0x101057f at position 1 and 0x7f0402ac at position 2, so their Index1 and Index2 constants
   * agree.
   */
  public static final int styleable10104b6To7f0402acIndex0=0;
  public static final int styleable7f040126To7f040130Index1=1;
  public static final int styleable101000eTo7f0403d9Index17=17;
  public static final int styleable10100d4To7f0403c8Index4=4;
  public static final int styleable1010034To7f040442Index21=21;
  public static final int styleable10100d4To7f0403cbIndex2=2;
  public static final int styleable10104b6To7f0402acIndex1=1;
  public static final int styleable7f040126To7f040130Index2=2;
  public static final int styleable101000eTo7f0403d9Index18=18;
  public static final int styleable10100d4To7f0403c8Index5=5;
  public static final int styleable1010034To7f040442Index22=22;
  public static final int styleable10100d4To7f0403cbIndex3=3;
  public static final int styleable10104b6To7f0402acIndex2=2;
  public static final int styleable7f040126To7f040130Index3=3;
  public static final int styleable101000eTo7f0403d9Index19=19;
  public static final int styleable10100d4To7f0403c8Index6=6;
  public static final int styleable1010034To7f040442Index23=23;
  public static final int styleable10100d4To7f0403cbIndex4=4;
  public static final int styleable7f040126To7f040130Index4=4;
  public static final int styleable101000eTo7f0403d9Index20=20;
  public static final int styleable10100d4To7f0403c8Index7=7;
  public static final int styleable1010034To7f040442Index24=24;
  public static final int styleable10100d4To7f0403cbIndex5=5;
  public static final int styleable1010034To7f0402acIndex0=0;
  public static final int styleable7f040126To7f040130Index5=5;
  public static final int styleable101000eTo7f0403d9Index21=21;
  public static final int styleable1010034To7f040442Index25=25;
  public static final int styleable10100d4To7f0403cbIndex6=6;
  public static final int styleable1010034To7f0402acIndex1=1;
  public static final int styleable7f040126To7f040130Index6=6;
  public static final int styleable101000eTo7f0403d9Index22=22;
  /**
   * The three-entry styleable7f0402a5To7f0402a7 array holds three consecutive values, so Index0 to
   * Index2 read 0x7f0402a5, 0x7f0402a6 and 0x7f0402a7.
   */
  public static final int styleable7f0402a5To7f0402a7Index0=0;
  public static final int styleable1010034To7f040442Index26=26;
  public static final int styleable10100d4To7f0403cbIndex7=7;
  public static final int styleable1010034To7f0402acIndex2=2;
  public static final int styleable7f040126To7f040130Index7=7;
  public static final int styleable101000eTo7f0403d9Index23=23;
  public static final int styleable7f0402a5To7f0402a7Index1=1;
  public static final int styleable1010034To7f040442Index27=27;
  public static final int styleable10100d4To7f0403cbIndex8=8;
  public static final int styleable7f040126To7f040130Index8=8;
  public static final int styleable101000eTo7f0403d9Index24=24;
  public static final int styleable7f0402a5To7f0402a7Index2=2;
  public static final int styleable1010034To7f040442Index28=28;
  public static final int styleable10100d4To7f0403cbIndex9=9;
  /**
   * The three-entry styleable7f040322To7f04045c array reads 0x7f040322, 0x7f0403d3 and 0x7f04045c
   * at Index0, Index1 and Index2.
   */
  public static final int styleable7f040322To7f04045cIndex0=0;
  public static final int styleable7f040126To7f040130Index9=9;
  public static final int styleable101000eTo7f0403d9Index25=25;
  public static final int styleable1010034To7f040442Index29=29;
  public static final int styleable10100d4To7f0403cbIndex10=10;
  public static final int styleable7f040322To7f04045cIndex1=1;
  public static final int styleable101000eTo7f0403d9Index26=26;
  public static final int styleable101011fTo7f040398Index0=0;
  public static final int styleable1010034To7f040442Index30=30;
  public static final int styleable10100d4To7f0403cbIndex11=11;
  public static final int styleable7f040322To7f04045cIndex2=2;
  /**
   * Constants for the eight-entry styleable101011fTo7f0402ea array cover 0 to 7. It starts with
   * the same value as the 22-entry styleable101011fTo7f040398 array, but from position 1 the two
   * diverge, 0x7f040024 here against 0x1010120 there.
   */
  public static final int styleable101011fTo7f0402eaIndex0=0;
  public static final int styleable101000eTo7f0403d9Index27=27;
  public static final int styleable101011fTo7f040398Index1=1;
  public static final int styleable1010034To7f040442Index31=31;
  public static final int styleable10100d4To7f0403cbIndex12=12;
  public static final int styleable101011fTo7f0402eaIndex1=1;
  public static final int styleable101000eTo7f0403d9Index28=28;
  public static final int styleable101011fTo7f040398Index2=2;
  public static final int styleable1010034To7f040442Index32=32;
  public static final int styleable10100d4To7f0403cbIndex13=13;
  public static final int styleable10100b3To7f040471Index0=0;
  public static final int styleable101011fTo7f0402eaIndex2=2;
  public static final int styleable101000eTo7f0403d9Index29=29;
  public static final int styleable101011fTo7f040398Index3=3;
  public static final int styleable1010034To7f040442Index33=33;
  public static final int styleable10100d4To7f0403cbIndex14=14;
  public static final int styleable10100b3To7f040471Index1=1;
  public static final int styleable101011fTo7f0402eaIndex3=3;
  public static final int styleable101000eTo7f0403d9Index30=30;
  public static final int styleable101011fTo7f040398Index4=4;
  public static final int styleable1010034To7f040442Index34=34;
  public static final int styleable10100d4To7f0403cbIndex15=15;
  public static final int styleable10100b3To7f040471Index2=2;
  public static final int styleable101011fTo7f0402eaIndex4=4;
  public static final int styleable101000eTo7f0403d9Index31=31;
  public static final int styleable101011fTo7f040398Index5=5;
  public static final int styleable1010034To7f040442Index35=35;
  public static final int styleable10100d4To7f0403cbIndex16=16;
  public static final int styleable10100b3To7f040471Index3=3;
  public static final int styleable101011fTo7f0402eaIndex5=5;
  public static final int styleable101000eTo7f0403d9Index32=32;
  public static final int styleable101011fTo7f040398Index6=6;
  public static final int styleable1010034To7f040442Index36=36;
  public static final int styleable10100d4To7f0403cbIndex19=19;
  public static final int styleable10100b3To7f040471Index4=4;
  public static final int styleable101011fTo7f0402eaIndex6=6;
  public static final int styleable101000eTo7f0403d9Index33=33;
  public static final int styleable101011fTo7f040398Index7=7;
  public static final int styleable1010034To7f040442Index37=37;
  public static final int styleable10100d4To7f0403cbIndex20=20;
  public static final int styleable10100b3To7f040471Index5=5;
  public static final int styleable101011fTo7f0402eaIndex7=7;
  public static final int styleable101000eTo7f0403d9Index34=34;
  public static final int styleable101011fTo7f040398Index8=8;
  public static final int styleable1010034To7f040442Index39=39;
  public static final int styleable10100b3To7f040471Index6=6;
  public static final int styleable101000eTo7f0403d9Index35=35;
  public static final int styleable101011fTo7f040398Index9=9;
  public static final int styleable1010034To7f040442Index40=40;
  /**
   * The three-entry styleable7f0400a3To7f0403a9 array holds 0x7f040392 and 0x7f0403a9 at positions
   * 1 and 2, while the seven-entry styleable7f0400a4To7f0403a9 array holds them at 4 and 6.
   */
  public static final int styleable7f0400a3To7f0403a9Index0=0;
  public static final int styleable10100b3To7f040471Index7=7;
  public static final int styleable1010095To7f04043dIndex0=0;
  public static final int styleable101000eTo7f0403d9Index36=36;
  public static final int styleable101011fTo7f040398Index10=10;
  public static final int styleable1010034To7f040442Index41=41;
  public static final int styleable7f0400a3To7f0403a9Index1=1;
  public static final int styleable10100b3To7f040471Index8=8;
  public static final int styleable1010095To7f04043dIndex1=1;
  public static final int styleable101000eTo7f0403d9Index37=37;
  public static final int styleable101011fTo7f040398Index11=11;
  public static final int styleable7f0400a3To7f0403a9Index2=2;
  public static final int styleable10100b3To7f040471Index9=9;
  public static final int styleable1010095To7f04043dIndex2=2;
  /**
   * Position 38 of styleable101000eTo7f0403d9 holds 0x7f04020a, one step before the 0x7f04020b
   * read by Index39.
   */
  public static final int styleable101000eTo7f0403d9Index38=38;

  /**
   * Entries ascend here as in every array of this class. Inserting or removing an entry shifts
   * each later position, so every IndexN constant of the array past that point would need its
   * value and name moved to match.
   */
  public static final int[] styleable10100d4To7f0403c8={ 0x10100d4,0x101048f,0x1010540,0x7f04017b,0x7f040196,0x7f0402a9,0x7f0402aa,
      0x7f0403c8 };
  public static final int[] styleable7f0402a5To7f0402a7={ 0x7f0402a5,0x7f0402a6,0x7f0402a7 };
  public static final int[] styleable101011fTo7f040398={ 0x101011f,0x1010120,0x1010440,0x7f040050,0x7f04005e,0x7f04005f,
      0x7f040060,0x7f040061,0x7f040062,0x7f040064,0x7f040065,0x7f040066,0x7f040202,0x7f0402c1,0x7f0402c2,
      0x7f0402c3,0x7f040338,0x7f04033a,0x7f04033b,0x7f04033e,0x7f040395,0x7f040398 };
  /**
   * Holds 42 entries; 0x101011f sits at position 4 here but at position 0 of
   * styleable101011fTo7f040398, so the same value needs a different index in each.
   */
  public static final int[] styleable1010034To7f040442={ 0x1010034,0x1010095,0x1010098,0x10100ab,0x101011f,0x101014f,
      0x10101e5,0x7f0400a5,0x7f0400a6,0x7f0400aa,0x7f0400ab,0x7f0400ad,0x7f0400ae,0x7f0400af,0x7f0400b1,
      0x7f0400b2,0x7f0400b3,0x7f0400b4,0x7f0400b5,0x7f0400b6,0x7f0400b7,0x7f0400bc,0x7f0400bd,0x7f0400be,
      0x7f0400c0,0x7f0400cf,0x7f0400d0,0x7f0400d1,0x7f0400d2,0x7f0400d3,0x7f0400d4,0x7f0400d5,0x7f04018b,
      0x7f04020d,0x7f04021a,0x7f04021f,0x7f04037f,0x7f040395,0x7f040398,0x7f0403a0,0x7f040433,0x7f040442 };
  public static final int[] styleable7f0400a4To7f0403a9={ 0x7f0400a4,0x7f0400b8,0x7f0400b9,0x7f0400ba,0x7f040392,0x7f0403a7,
      0x7f0403a9 };
  public static final int[] styleable7f0400cbTo7f0400ce={ 0x7f0400cb,0x7f0400ce };
  public static final int[] styleable7f0400ccTo7f040393={ 0x7f0400cc,0x7f0402e0,0x7f040393 };
  public static final int[] styleable7f04005cTo7f04005d={ 0x7f04005c,0x7f04005d };
  public static final int[] styleable7f04005c={ 0x7f04005c };
  public static final int[] styleable7f04024fTo7f0402ad={ 0x7f04024f,0x7f0402ad };
  public static final int[] styleable1010109To7f0401fe={ 0x1010109,0x1010200,0x7f0401fe };
  public static final int[] styleable1010220={ 0x1010220 };
  /**
   * Holds 21 entries. Values 0x10101b7 to 0x10101ba sit at positions 1 to 4 here but 0 to 3 in
   * styleable10101b7To7f040255, so indices for those values are off by one between the two arrays.
   */
  public static final int[] styleable10100d4To7f0403cb={ 0x10100d4,0x10101b7,0x10101b8,0x10101b9,0x10101ba,0x10101e5,
      0x7f040050,0x7f040051,0x7f04012b,0x7f04017b,0x7f040219,0x7f04021b,0x7f04021c,0x7f04021d,0x7f040220,
      0x7f040221,0x7f04037f,0x7f040395,0x7f040398,0x7f0403ca,0x7f0403cb };
  public static final int[] styleable7f0400a3To7f0403a9={ 0x7f0400a3,0x7f040392,0x7f0403a9 };
  public static final int[] styleable101020dTo7f0404ab={ 0x101020d,0x7f040144,0x7f040145,0x7f040146,0x7f040147,0x7f040329,
      0x7f040371,0x7f0404a9,0x7f0404aa,0x7f0404ab };
  public static final int[] styleable10101b7To7f040255={ 0x10101b7,0x10101b8,0x10101b9,0x10101ba,0x7f04023c,0x7f040248,
      0x7f040249,0x7f040250,0x7f040251,0x7f040255 };
  public static final int[] styleable7f040089To7f04048b={ 0x7f040089,0x7f04048b };
  public static final int[] styleable7f040089To7f04048bCopy={ 0x7f040089,0x7f04048b };
  public static final int[] styleable7f040395To7f040398={ 0x7f040395,0x7f040398 };
  public static final int[] styleable10104b6To7f0402ac={ 0x10104b6,0x101057f,0x7f0402ac };
  public static final int[] styleable1010034To7f0402ac={ 0x1010034,0x101057f,0x7f0402ac };
  public static final int[] styleable7f040322To7f04045c={ 0x7f040322,0x7f0403d3,0x7f04045c };
  /**
   * Holds 34 entries. 0x10100d4 sits at position 1 here but at position 0 of both arrays whose
   * names start with 10100d4, so each array needs its own constant for that value.
   */
  public static final int[] styleable10100b3To7f040471={ 0x10100b3,0x10100d4,0x10100dd,0x101011f,0x7f04006d,0x7f04015d,
      0x7f04015e,0x7f040170,0x7f04017b,0x7f040206,0x7f04023b,0x7f04023d,0x7f04023f,0x7f040240,0x7f040241,
      0x7f040242,0x7f040248,0x7f040249,0x7f04024a,0x7f04024b,0x7f04024c,0x7f04024d,0x7f04024e,0x7f040252,
      0x7f040255,0x7f040256,0x7f0402f3,0x7f040395,0x7f040398,0x7f0403cd,0x7f0403ce,0x7f0403cf,0x7f0403d0,
      0x7f040471 };
  /**
   * Single-entry arrays such as this one, styleable7f040235 and styleable7f040063 accept only
   * position 0, given by their Index0 constants.
   */
  public static final int[] styleable7f0402e0={ 0x7f0402e0 };
  public static final int[] styleable7f040235={ 0x7f040235 };
  public static final int[] styleable7f040063={ 0x7f040063 };
  public static final int[] styleable7f040126To7f040130={ 0x7f040126,0x7f040127,0x7f040128,0x7f040129,0x7f04012a,0x7f04012c,
      0x7f04012d,0x7f04012e,0x7f04012f,0x7f040130 };
  public static final int[] styleable101011fTo7f0402ea={ 0x101011f,0x7f040024,0x7f040038,0x7f04004d,0x7f040050,0x7f040051,
      0x7f04017b,0x7f0402ea };
  /**
   * 0x1010095 and 0x1010098 sit at positions 0 and 3 here but at 1 and 2 in
   * styleable1010095To7f04043d's neighbour styleable1010034To7f040442, one more case where a
   * shared value has a different index per array.
   */
  public static final int[] styleable1010095To7f04043d={ 0x1010095,0x1010096,0x1010097,0x1010098,0x101009a,0x101009b,
      0x1010161,0x1010162,0x1010163,0x1010164,0x10103ac,0x1010585,0x7f0401f2,0x7f0401fb,0x7f040406,0x7f04043d };
  public static final int[] styleable7f040438={ 0x7f040438 };
  /**
   * The longest array here at 65 entries, positions 0 to 64; its five smallest values precede
   * sixty starting at 0x7f040071. 0x101009a sits at position 1 here but position 4 of
   * styleable1010095To7f04043d.
   */
  public static final int[] styleable101000eTo7f0403d9={ 0x101000e,0x101009a,0x101011f,0x101013f,0x1010150,0x7f040071,0x7f040072,
      0x7f040073,0x7f040074,0x7f040075,0x7f040076,0x7f040077,0x7f040078,0x7f040079,0x7f04007a,0x7f04007b,
      0x7f040131,0x7f040132,0x7f040133,0x7f040134,0x7f040135,0x7f040136,0x7f040183,0x7f040184,0x7f040185,
      0x7f040186,0x7f040187,0x7f040188,0x7f04018e,0x7f04018f,0x7f040190,0x7f040191,0x7f040192,0x7f040193,
      0x7f040194,0x7f040197,0x7f040208,0x7f040209,0x7f04020a,0x7f04020b,0x7f040210,0x7f040211,0x7f040212,
      0x7f040213,0x7f040342,0x7f040343,0x7f040344,0x7f040345,0x7f040346,0x7f040350,0x7f040351,0x7f040352,
      0x7f040363,0x7f040364,0x7f040365,0x7f040395,0x7f040398,0x7f0403bc,0x7f0403bd,0x7f0403be,0x7f0403bf,
      0x7f0403c0,0x7f0403d7,0x7f0403d8,0x7f0403d9 };
  /**
   * Its constants Index0 to Index2 read 0x1010034, 0x7f040189 and 0x7f04018a; of these only
   * 0x1010034 also appears in styleable1010034To7f040442, at the same position 0.
   */
  public static final int[] styleable1010034To7f04018a={ 0x1010034,0x7f040189,0x7f04018a };
}
