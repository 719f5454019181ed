package com.nortevia.appbase;

/**
 * The offsets below index the MyNumEditText array. For example, offset 2 (mnet_max) reads
 * 0x7f0302e5, the same value as R$attr.mnet_max. The values ascend in offset order. Reordering the
 * array without renumbering the offsets makes each read fetch a different attribute.
 */
public final class R$styleable {
    /**  Attributes that can be used with a MyNumEditText,
      indexed by the MyNumEditText_* constants.
      @see #MyNumEditText_mnet_dec
      @see #MyNumEditText_mnet_isTszf
      @see #MyNumEditText_mnet_max
      @see #MyNumEditText_mnet_min
      @see #MyNumEditText_mnet_size
     */
    public static final int[] MyNumEditText = {
			0x7f0302e3, 0x7f0302e4, 0x7f0302e5, 0x7f0302e6,
			0x7f0302e7
		};
    /**
      <p>This symbol is the offset where the mnet_dec
      attribute's value can be found in the {@link #MyNumEditText} array.
    */
    public static final int MyNumEditText_mnet_dec = 0;
    /**
      <p>This symbol is the offset where the mnet_isTszf
      attribute's value can be found in the {@link #MyNumEditText} array.
    */
    public static final int MyNumEditText_mnet_isTszf = 1;
    /**
      <p>This symbol is the offset where the mnet_max
      attribute's value can be found in the {@link #MyNumEditText} array.
    */
    public static final int MyNumEditText_mnet_max = 2;
    /**
      <p>This symbol is the offset where the mnet_min
      attribute's value can be found in the {@link #MyNumEditText} array.
    */
    public static final int MyNumEditText_mnet_min = 3;
    /**
      <p>This symbol is the offset where the mnet_size
      attribute's value can be found in the {@link #MyNumEditText} array.
    */
    public static final int MyNumEditText_mnet_size = 4;
  }
