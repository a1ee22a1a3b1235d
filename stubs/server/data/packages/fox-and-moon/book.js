var book = {
  "id": "fox-and-moon",
  "title": "The Fox and the Moon",
  "audioSrc": "packages/fox-and-moon/audio.wav",
  "images": [
    {
      "imageUrl": "packages/fox-and-moon/images/p1.png",
      "imageCropCoordinates": {
        "x11": 0,
        "y11": 0,
        "x12": 240,
        "x21": 60,
        "y21": 45,
        "x22": 180
      },
      "colorDark": "#222222",
      "colorLight": "#EEEEEE"
    },
    {
      "imageUrl": "packages/fox-and-moon/images/p2.png",
      "imageCropCoordinates": {
        "x11": 0,
        "y11": 0,
        "x12": 240,
        "x21": 60,
        "y21": 45,
        "x22": 180
      },
      "colorDark": "#222222",
      "colorLight": "#EEEEEE"
    }
  ],
  "chapters": [
    {
      "title": "The Hill",
      "pages": [
        {
          "text": "One night a little fox saw the moon resting on the top of the hill.",
          "image": 0,
          "audioStart": "00:00:00.000",
          "audioEnd": "00:00:00.500"
        },
        {
          "text": "She ran up the hill, but the moon had moved to the next one.",
          "image": 0,
          "audioStart": "00:00:00.500",
          "audioEnd": "00:00:01.000"
        }
      ]
    },
    {
      "title": "The Lake",
      "pages": [
        {
          "text": "At the lake the fox found the moon floating on the water.",
          "image": 1,
          "audioStart": "00:00:01.000",
          "audioEnd": "00:00:01.500"
        },
        {
          "text": "She sat by the shore and smiled. The moon could stay right where it was.",
          "image": 1,
          "audioStart": "00:00:01.500",
          "audioEnd": "00:00:02.000"
        }
      ]
    }
  ]
};
