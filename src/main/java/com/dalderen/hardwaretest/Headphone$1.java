package com.dalderen.hardwaretest;

/* synthetic class */
 class Headphone$1
{

}
